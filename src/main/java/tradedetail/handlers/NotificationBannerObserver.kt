/*
 * Shows the first banner from a successful banner response as a popup at the top of the trade
 * detail screen. Loading, error and other non-success states are ignored, as is a missing or empty
 * banner list. The banner built here is stored in the activity's disposable field, replacing
 * whatever that field held before, and is shown right after being stored.
 */
package tradedetail.handlers

import android.view.Gravity
import android.widget.FrameLayout
import app.banner.notification.CommonNotificationBanner
import app.resource.UiState
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.investments.model.NotificationBannerResponse
import feature.stocks.ui.portfolio.trades.detail.TradeDetailActivity
import java.lang.ref.WeakReference
import lists.ListUtils

class NotificationBannerObserver(val activity: TradeDetailActivity) : (UiState<NotificationBannerResponse>) -> Unit {

    override fun invoke(resource: UiState<NotificationBannerResponse>) {
        when (resource) {
            is UiState.Success -> {
                // Only the first element is read, and any further banners in the list are dropped.
                resource.data.data
                    ?.takeIf { banners -> banners.isNotEmpty() }
                    ?.let { banners ->
                        val selectedData = ListUtils.getOrNull(0,banners)
                        val bannerData = CustomNotificationBannerData(
                            selectedData?.message,
                            selectedData?.textColor,
                            selectedData?.title,
                            selectedData?.titleColor,
                            bgColor = selectedData?.bgColor
                        )
                        // The banner gets the window's content frame through a weak reference, so
                        // that reference alone does not keep the activity alive.
                        activity.disposable = CommonNotificationBanner(
                            WeakReference(activity.findViewById<FrameLayout>(android.R.id.content)),
                            Gravity.TOP,
                            bannerData,
                            0
                        )
                        activity.disposable?.showPopup(
                            FolioSelectionFragment(activity)
                        )
                    }
            }
            else -> {
            }
        }
    }
}
