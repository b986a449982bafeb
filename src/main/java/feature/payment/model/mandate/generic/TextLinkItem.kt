/*
 * Gson-mapped pair of a display label and a link, both optional.
 */
package feature.payment.model.mandate.generic

import com.google.gson.annotations.SerializedName

data class TextLinkItem(

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("link")
    val link: String? = null
)
