/*
 * Describes a status label as title text plus background and text colors.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class Status (

    @SerializedName("bgColor")
    val bgColor : String? = null,

    @SerializedName("title")
    val title : String? = null,

    @SerializedName("textColor")
    val textColor : String? = null

)
