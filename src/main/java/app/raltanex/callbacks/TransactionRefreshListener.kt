/*
 * Forwards pull-to-refresh to the transaction widget's listener and does nothing when no listener
 * is set.
 */
package app.raltanex.callbacks

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.raltanex.common.indwidget.ralvitia.view.MiniAppPortfolioTransactionWidgetView

class TransactionRefreshListener(@JvmField val view: MiniAppPortfolioTransactionWidgetView) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        view.listener?.onRefresh()
    }
}
