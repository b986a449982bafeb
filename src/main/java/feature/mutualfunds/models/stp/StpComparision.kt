/*
 * Comparison header title and image, both optional; image maps by its field name.
 */
package feature.mutualfunds.models.stp

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageData

data class StpComparision(
    @SerializedName("header_title")
    val headerTitle: String? = null,
    val image: ImageData? = null
)
