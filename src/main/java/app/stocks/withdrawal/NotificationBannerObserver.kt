/*
 * On a successful banner fetch, builds a notification banner from the first item of the response
 * and shows it at the top of the activity's content view. The banner is stored in the fragment's
 * subscription field before it is shown, and its action is a RefreshWithdrawAction bound to the
 * same fragment. Idle and Failure states do nothing here.
 */
package app.stocks.withdrawal

import android.view.Gravity
import android.widget.FrameLayout
import app.banner.notification.CommonNotificationBanner
import app.resource.UiState
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.investments.model.NotificationBannerResponse
import java.lang.ref.WeakReference

class NotificationBannerObserver(val fragment: WithdrawUsAccountFragment): Function1<UiState<*>,Unit>{
    override fun invoke(state: UiState<*>) {
        if (state is UiState.Success) {
            val response = (state.data as NotificationBannerResponse)
            if (!response.data.isNullOrEmpty()) {
                // After the emptiness check this always finds an item, and only the first item is
                // used; any later ones are ignored.
                val item = response.data?.getOrNull(0)
                // When the fragment has no activity, this is null and the banner is still built
                // around a WeakReference to null.
                val layout = fragment.activity?.findViewById<FrameLayout>(android.R.id.content)
                val banner =
                    CommonNotificationBanner(
                        WeakReference(layout), Gravity.TOP,
                        CustomNotificationBannerData(message = item?.message,
                            messageColor = item?.textColor,
                            title = item?.title,
                            titleColor = item?.titleColor,
                            bgColor = item?.bgColor
                        ), 0
                    )
                fragment.subscription = banner
                banner.showPopup(RefreshWithdrawAction(fragment))
            }
        }
    }
}
