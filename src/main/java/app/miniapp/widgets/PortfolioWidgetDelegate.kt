/*
 * Given a context, sets up the stock detail portfolio view and reports the
 * STOCK_DETAIL_PORTFOLIO_WIDGET type. It sets no listener.
 */
package app.miniapp.widgets

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailPortfolioWidgetConfig
import com.raltanex.common.indwidget.ralvitia.view.MiniAppDetailPortfolioWidgetView

class PortfolioWidgetDelegate(context: Context, val lifecycle: Lifecycle) : BaseWidget<MiniAppDetailPortfolioWidgetView, MiniAppDetailPortfolioWidgetConfig>(context) {
    /**
     * Unlike the other delegates, this one passes the Lifecycle to the view's constructor at
     * creation rather than through a property.
     */
    override fun createView(context: Context): MiniAppDetailPortfolioWidgetView = MiniAppDetailPortfolioWidgetView(context, lifecycle)

    override fun getWidgetType(): String = WidgetType.STOCK_DETAIL_PORTFOLIO_WIDGET.type
}
