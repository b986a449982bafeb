/*
 * Gson model for a start and end colour string pair, each null when absent.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class BgColor(

    @SerializedName("start")
    val start: String? = null,

    @SerializedName("end")
    val end: String? = null
)
