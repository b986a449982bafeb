/*
 * Mirrors StockPageEdisMessage field for field, with the same JSON keys, so one payload parses
 * into either class.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

/**
 * All fields are nullable with null defaults, so keys absent from the JSON stay null.
 */
data class StockPageEdisMessageNew(
    @SerializedName("title")
    val title: IndTextData? = null,

    @SerializedName("display_time_in_milli")
    val time: Long? = null,

    @SerializedName("icon")
    val icon: ImageUrl? = null,

    @SerializedName("bg_color")
    val bgColor: String? = null,

    @SerializedName("outline_color")
    val outlineColor: String? = null
)
