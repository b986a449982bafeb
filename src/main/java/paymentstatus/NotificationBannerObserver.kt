/*
 * Shows the first entry of a notification banner response as a popup over the status activity's
 * content view whenever a successful UI state arrives. A null or empty list shows nothing, and
 * other states are ignored. Taps go to a NotificationBannerClickHandler for the same activity.
 */
package paymentstatus

import android.widget.FrameLayout

import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.investments.model.NotificationBannerResponse

import feature.payment.ui.genericPayment.paymentstatus.PaymentsStatusActivity

import java.lang.ref.WeakReference

import app.banner.notification.CommonNotificationBanner
import app.resource.UiState

class NotificationBannerObserver(
    private val activity: PaymentsStatusActivity
) : Function1<UiState<*>, Unit> {
    override fun invoke(uiState: UiState<*>) {
        when (uiState) {
            is UiState.Success<*> -> (uiState.data as NotificationBannerResponse).data?.apply {
                if (isNotEmpty()) {
                    activity.run {
                        // Only index 0 is read, so any further entries in the list are never
                        // shown.
                        CommonNotificationBanner(
                            WeakReference(findViewById<FrameLayout>(android.R.id.content)),
                            48,
                            CustomNotificationBannerData(
                                message = this@apply.getOrNull(0)?.message,
                                messageColor = this@apply.getOrNull(0)?.textColor,
                                title = this@apply.getOrNull(0)?.title,
                                titleColor = this@apply.getOrNull(0)?.titleColor,
                                bgColor = this@apply.getOrNull(0)?.bgColor,
                            ),
                            0
                        ).showPopup(NotificationBannerClickHandler(this))
                    }
                }
            }
            else -> {}
        }
    }
}
