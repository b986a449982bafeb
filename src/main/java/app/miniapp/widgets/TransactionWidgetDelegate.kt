/*
 * Wraps an already built portfolio transaction view, sets a TransactionListener and a
 * WidgetCallbacks on it, and adds bindViewList so callers can push a trades ViewState into the
 * view without reaching widgetView themselves.
 */
package app.miniapp.widgets

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioTransactionWidgetConfig
import com.raltanex.common.indwidget.ralvitia.view.MiniAppPortfolioTransactionWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import miniapp.portfolio.transactions.ViewState

class TransactionWidgetDelegate(view: MiniAppPortfolioTransactionWidgetView, transactionListener: TransactionListener, viewListener: WidgetCallbacks) : BaseWidget<MiniAppPortfolioTransactionWidgetView, MiniAppPortfolioTransactionWidgetConfig>(view) {
    init {
        // The transaction listener goes to listener and the WidgetCallbacks to viewListener, each
        // set once during construction.
        view.listener = transactionListener
        view.viewListener = viewListener
    }

    override fun createView(context: Context): MiniAppPortfolioTransactionWidgetView = MiniAppPortfolioTransactionWidgetView(context)

    override fun getWidgetType(): String = WidgetType.V1_MINI_APP_TRANSACTION_WIDGET.type

    /** Hands a trades category state to the view. */
    fun bindViewList(state: ViewState) = widgetView.bindViewList(state)
}
