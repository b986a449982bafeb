/*
 * Holds a Gson-parsed banner message: title, icon, display time in milliseconds and two color
 * strings.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

/**
 * Every field defaults to null, so a missing JSON key leaves that field null.
 */
data class StockPageEdisMessage(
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
