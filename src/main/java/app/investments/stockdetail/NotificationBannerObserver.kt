/*
 * Shows a notification banner when a notification request succeeds with at least one entry. Only
 * the first entry's message, colors and title are copied into the banner data, and the banner is
 * attached to the activity's content frame through a weak reference. The banner is stored on the
 * fragment before it is shown, with a callback bound to the same fragment.
 */
package app.investments.stockdetail

import android.widget.FrameLayout
import app.banner.notification.CommonNotificationBanner
import app.resource.UiState
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.investments.model.NotificationBannerResponse
import java.lang.ref.WeakReference

internal class NotificationBannerObserver(private val fragment: StockCategoryFragment) : Function1<UiState<Any?>, Unit> {
    override fun invoke(uiState: UiState<Any?>) {
        if (uiState is UiState.Success) {
            // The cast throws if a success carries any other payload type.
            val responseNotification = uiState.data as NotificationBannerResponse
            val notificationBannerDataList = responseNotification.data
            if (!notificationBannerDataList.isNullOrEmpty()) {
                val bannerData = responseNotification.data?.getOrNull(0)
                val customBannerData = CustomNotificationBannerData(
                    bannerData?.message,
                    bannerData?.textColor,
                    bannerData?.title,
                    bannerData?.titleColor,
                    bgColor = bannerData?.bgColor
                )
                val layout = fragment.activity?.findViewById<FrameLayout>(android.R.id.content)
                val banner = CommonNotificationBanner(WeakReference(layout), 48, customBannerData, 0)
                fragment.notificationBanner = banner
                banner.showPopup(NotificationBannerCallback(fragment))
            }
        }
    }
}
