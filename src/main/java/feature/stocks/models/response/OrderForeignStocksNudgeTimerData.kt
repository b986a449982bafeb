/*
 * One timer entry that pairs a timestamp with text and a CTA flag; OrderForeignStocksNudgeData
 * holds a list of these under "timer_data".
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class OrderForeignStocksNudgeTimerData(
    @SerializedName("timestamp")
    val timestamp: Long? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("enableCta")
    val enableCta: Boolean? = null,
)
