/*
 * Given a context, sets up the user portfolio widget, typed with the general WidgetConfig rather
 * than a specific config, and sets an optional WidgetCallbacks as its viewListener.
 */
package app.miniapp.widgets

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.config.WidgetConfig
import app.raltanex.callbacks.UserPortfolioWidget
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class UserPortfolioWidgetDelegate(context: Context, widgetListener: WidgetCallbacks?) : BaseWidget<UserPortfolioWidget, WidgetConfig>(context) {
    /**
     * A null listener is passed through unchanged, and the view then has none.
     */
    init {
        (widgetView as UserPortfolioWidget).viewListener = widgetListener
    }

    override fun createView(context: Context): UserPortfolioWidget = UserPortfolioWidget(context)

    override fun getWidgetType(): String = WidgetType.STOCK_DETAIL_USER_PORTFOLIO_WIDGET.type
}
