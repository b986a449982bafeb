/*
 * Scrolls the stock order screen to the top, without animation, on a tap, but only while the
 * activity's limit value view is visible.
 */
package app.stockorder

import android.view.View
import androidx.core.view.isVisible
import app.common.view.DebouncedClickListener
import app.viewutil.LifecycleScopes
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew
import kotlinx.coroutines.launch

class LimitValueClickListener(
    private val activity: StockOrderActivityNew
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        if (activity.binding.limitValue.isVisible) {
            // scrollToTopCoroutine is a suspend call, so it is launched in the activity's
            // lifecycle scope.
            LifecycleScopes.lifecycleScopeOf(activity).launch {
                activity.scrollToTopCoroutine(scrollToTop = true, animate = false, activity = activity)
            }
        }
    }

}
