package feature.stocks.models.response

import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import rg.b_2

/**
 * Fields default to null; callers must handle a missing banner, lifetime or timer list.
 */
data class OrderForeignStocksNudgeData(
    @b_2("banner_data")
    val bannerData: CustomNotificationBannerData? = null,
    @b_2("defaultCtaStateEnable")
    val defaultCtaStateEnable: Boolean? = null,
    @b_2("banner_life")
    val bannerLife: Long? = null,
    @b_2("timer_data")
    val timerData: List<OrderForeignStocksNudgeTimerData>? = null,
)
