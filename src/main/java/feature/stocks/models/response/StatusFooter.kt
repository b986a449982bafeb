/*
 * Footer label like Status, but its text color uses JSON key txtColor.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class StatusFooter (
    @SerializedName("title")
    val title : String? = null,

    @SerializedName("txtColor")
    val txtColor : String? = null,

    @SerializedName("bgColor")
    val bgColor : String? = null
)
