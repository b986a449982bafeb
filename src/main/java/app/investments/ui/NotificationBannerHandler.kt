/*
 * Turns a UiState carrying a NotificationBannerResponse into a popup banner. On Success with a
 * non-empty list, the first entry's message, title and colours fill a
 * CustomNotificationBannerData. The banner is shown at the top of the activity's content frame,
 * with ReloadAction(fragment) passed to showPopup. Loading, Idle and every other state do nothing.
 */
package app.investments.ui

import android.view.Gravity
import android.widget.FrameLayout
import app.banner.notification.CommonNotificationBanner
import app.resource.UiState
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.investments.model.NotificationBannerResponse
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Lambda

internal class NotificationBannerHandler(private val fragment: DraraNoFragment):Lambda<Unit>(1), Function1<UiState<*>, Unit> {
    override fun invoke(it: UiState<*>) {
        when(it){
            is UiState.Success -> {
                // Throws if a Success carries any other type.
                val data = it.data as NotificationBannerResponse
                if (!data.data.isNullOrEmpty()) {
                    val first = data.data?.getOrNull(0)
                    val banner = CustomNotificationBannerData(
                        message = first?.message,
                        messageColor = first?.textColor,
                        title = first?.title,
                        titleColor = first?.titleColor,
                        bgColor = first?.bgColor
                    )
                    // Null when the fragment has no activity; the null is still wrapped and passed
                    // on.
                    val layout = fragment.activity?.findViewById<FrameLayout>(android.R.id.content)
                    // Holds the content frame weakly, so the banner does not keep the activity's
                    // views reachable.
                    CommonNotificationBanner(
                        WeakReference(layout),
                        Gravity.TOP,
                        banner,
                        0
                    ).showPopup(ReloadAction(fragment))
                }
            }
            is UiState.Loading -> {}
            is UiState.Idle -> { }
            else -> {}
        }
    }
}
