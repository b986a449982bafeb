/*
 * Wraps an already built my-stocks view and hands it two listeners. A MastHeadListener goes
 * through its listener property and a WidgetCallbacks through setViewListener. The reported type
 * is V1_MINI_APP_MY_STOCKS_WIDGET.
 */
package app.miniapp.widgets

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioMyStocksWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import com.raltanex.common.indwidget.ralvitia.view.MiniAppPortfolioMyStocksWidgetView

class MyStocksWidgetDelegate(view: MiniAppPortfolioMyStocksWidgetView, callbacks: MastHeadListener, listener: WidgetCallbacks) : BaseWidget<MiniAppPortfolioMyStocksWidgetView, MiniAppPortfolioMyStocksWidgetConfig>(view) {
    init {
        view.listener = callbacks
        // The WidgetCallbacks is passed through a setter call, not a property assignment.
        view.setViewListener(listener)
    }

    override fun createView(context: Context): MiniAppPortfolioMyStocksWidgetView = MiniAppPortfolioMyStocksWidgetView(context)

    override fun getWidgetType(): String = WidgetType.V1_MINI_APP_MY_STOCKS_WIDGET.type
}
