/*
 * Forwards pull-to-refresh to one of two screens chosen by kind. With 0 the widget's optional
 * listener gets the call; any other value refreshes the recurring-transaction view model with
 * false. target is typed only as KeyEvent.Callback, so a target that does not match the kind fails
 * the cast at refresh time.
 */
package app.raltanex.callbacks

import android.view.KeyEvent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.raltanex.common.indwidget.ralvitia.view.MiniAppPortfolioMyStocksWidgetView
import feature.aif.ui.other.ppf.recurring.RecurringTransactionActivity

/** Pull-to-refresh listener shared by two screens; [kind] selects which one [target] is. */
class RefreshDispatcher(
    @JvmField val target: KeyEvent.Callback,
    @JvmField val kind: Int,
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        when (kind) {
            0 -> {
                target as MiniAppPortfolioMyStocksWidgetView
                target.listener?.onRefresh()
            }
            else -> {
                target as RecurringTransactionActivity
                target.viewModel.refresh(false)
            }
        }
    }
}
