/*
 * Turns one StockDetailPageViewEvents value into UI effects on the stock detail fragment. Each
 * field is checked on its own, so one event can navigate, show an error, a toast, a timed banner,
 * a returns sheet and a widget list sheet, and start a share. Blank strings and null fields are
 * skipped. The toast, widget sheet and share effects do nothing when the fragment has no activity.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import android.os.Bundle
import android.widget.FrameLayout
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.widgetslistpage.ui.widgetbottomsheet.WidgetsListBottomSheetFragment
import app.investments.stockdetail.ShowReturnBottomSheet
import app.stockorder.ProgressVisibilityListener
import app.stockorder.WidgetsListCallbacks
import app.banner.notification.CommonNotificationBanner
import app.ui.ThumbnailShareCoroutine
import java.lang.ref.WeakReference
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class StockDetailEventHandler(val fragment: StockDetailTabFragment): (StockDetailPageViewEvents) -> Unit{
    override fun invoke(state: StockDetailPageViewEvents) {
        if (state.navigate.isNotBlank()) fragment.openDeeplink(state.navigate)
        if (state.showError.isNotBlank()) fragment.showError(state.showError)
        state.showToast?.let { toast ->
            fragment.activity?.let { toast.showToast(it) }
        }
        state.showDismissDialog?.run {
            // The banner is attached to the activity's content frame, which is held through a weak
            // reference so that the banner does not keep the layout alive.
            val layout = fragment.activity?.findViewById<FrameLayout>(android.R.id.content)
            CommonNotificationBanner(
                WeakReference(layout),
                48,
                CustomNotificationBannerData(
                    message = message,
                    bgColor = bgColor,
                    outlineColor = outlineColor,
                    icon = icon
                ),
                0
            ).showWithTimeout(dismissTimeInMillis)
        }
        state.showReturnBottomSheet?.run {
            val returns = this.data?.returnCardDetails
            // Without return card details no sheet is shown, even when a title is present.
            if (returns != null) {
                val returnPageDescription = this.data?.returnCardTitle
                val dialog = ShowReturnBottomSheet()
                val bundle = Bundle()
                bundle.putParcelableArrayList("data2", ArrayList(returns))
                bundle.putString("pageName", "")
                // A missing title is passed as an empty string rather than null.
                bundle.putString("title", returnPageDescription?.text.orEmpty())
                dialog.arguments = bundle
                // Shown through the fragment's child manager, so the sheet belongs to this
                // fragment rather than to the activity.
                dialog.show(fragment.childFragmentManager, ShowReturnBottomSheet::class.java.simpleName)
            }

        }
        state.openWidgetBottomSheet?.let {
            fragment.activity?.let { activity ->
                activity.supportFragmentManager?.let { manager ->
                    WidgetsListBottomSheetFragment.newInstance(null, it, false).apply {
                        // Callbacks from the sheet go back to this fragment, although the sheet is
                        // shown on the activity's fragment manager.
                        this.parentListener = WidgetsListCallbacks(fragment)
                    }.show(manager, WidgetsListBottomSheetFragment::class.java.simpleName)
                }
            }
        }
        state.share?.let { shareContent ->
            val activity = fragment.activity
            val progressListener = ProgressVisibilityListener(fragment)
            // Only a screenshot value of exactly false starts a share, so null or true does
            // nothing.
            if (shareContent.screenshot == false && activity != null) {
                // Runs in the activity's lifecycle scope, so the work is cancelled when the
                // activity is destroyed.
                activity.lifecycleScope.launch {
                    ThumbnailShareCoroutine(
                        notifyImageLoading = progressListener,
                        activity = activity,
                        shareAppContentData = shareContent,
                        srcActivity = activity
                    )
                }
            }
        }
    }
}
