/*
 * When scrollToTop is set, scrolls the order screen's scroll view so the message text sits 10 px
 * below the top edge, after the s_2.j step. If animate is also set, the keyboard-limit coroutine
 * is launched first in the activity's lifecycle scope.
 */
package app.stockorder

import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew
import kotlinx.coroutines.launch

internal suspend inline fun StockOrderActivityNew.scrollToTopCoroutine(scrollToTop: Boolean, animate: Boolean, activity: StockOrderActivityNew){
    if (scrollToTop && animate)
        app.viewutil.LifecycleScopes.lifecycleScope(activity).launch { limitKeyboardShowCoroutine(activity) }
    androidx.room.s_2.j(600L)
    if (scrollToTop){
        val scrollView = binding.scrollView
        // The deltas move x back to 0 and y to messageText.top minus 10; for example, top 500 and
        // scrollY 200 scroll by 290.
        scrollView.smoothScrollBy(
            0 - scrollView.getScrollX(),
            binding.messageText.top - 10 - scrollView.getScrollY()
        )
    }
}
