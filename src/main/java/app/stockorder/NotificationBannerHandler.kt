/*
 * Reacts to a notification-banner UI state by building banner data from the first item of the
 * response. It then asks the fragment to show that banner unless the fragment already holds one.
 */
package app.stockorder

import app.resource.UiState
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.investments.model.NotificationBannerResponse
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailFragment
import lists.ListUtils

class NotificationBannerHandler(private val fragment: StockDetailFragment) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        // Only UiState.Success is handled. Every other state or value is ignored.
        when(data) {
            is UiState.Success<*> -> {
                val response = data.data as NotificationBannerResponse?
                if (!response?.data.isNullOrEmpty()) {
                    // Only index 0 is used, so later items in the list never reach the banner.
                    val bannerItem = ListUtils.getOrNull(0, response?.data)
                    val notificationBannerData = CustomNotificationBannerData(
                        message = bannerItem?.message,
                        messageColor = bannerItem?.textColor,
                        title = bannerItem?.title,
                        titleColor = bannerItem?.titleColor,
                        bgColor = bannerItem?.bgColor,
                        dismissCta = bannerItem?.dismissCta
                    )

                    // A non-null fragment.notificationBanner blocks the new banner, so repeated
                    // successes do not show another one while one is present.
                    if (fragment.notificationBanner == null) {
                        fragment.showNotificationBanner(notificationBannerData, true)
                    }
                }
            }
            else -> {}
        }
    }
}
