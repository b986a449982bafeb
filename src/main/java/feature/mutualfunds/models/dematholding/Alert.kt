/*
 * Carries an alert Gson parses: an image, three text lines and free-form details.
 */
package feature.mutualfunds.models.dematholding

import com.raltanex.common.model.ImageData
import com.google.gson.annotations.SerializedName

/**
 * Typed Any?, details keeps its JSON as untyped maps, lists or primitives.
 */
data class Alert(
    @SerializedName("image")
    val image: ImageData? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("footerText")
    val footerText: String? = null,
    @SerializedName("details")
    val details: Any? = null
)
