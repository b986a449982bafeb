/*
 * Gson model that groups a notification banner, a default CTA flag, a banner lifetime and a list
 * of timer entries; every field stays null when its key is missing from the payload.
 */
package feature.stocks.models.response

import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.google.gson.annotations.SerializedName

data class OrderForeignStocksNudgeData(
    @SerializedName("banner_data")
    val bannerData: CustomNotificationBannerData? = null,
    @SerializedName("defaultCtaStateEnable")
    val defaultCtaStateEnable: Boolean? = null,
    @SerializedName("banner_life")
    val bannerLife: Long? = null,
    @SerializedName("timer_data")
    val timerData: List<OrderForeignStocksNudgeTimerData>? = null,
)
