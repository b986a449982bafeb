/*
 * Gson model for a customer support banner, with an image, a title and a background colour kept as
 * a raw string.
 */
package feature.creditcard.models

import com.raltanex.common.model.IconData
import com.google.gson.annotations.SerializedName

data class CustomerSupportBanner(
    @SerializedName("image")
    val image: IconData? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null,
)
