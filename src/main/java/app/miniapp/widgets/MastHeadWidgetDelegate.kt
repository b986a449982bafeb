/*
 * Given a context, sets up a portfolio masthead view and wires two listeners into it. A
 * MastHeadActionListener goes in as the view's listener and a WidgetCallbacks as its
 * widgetViewListener. The reported type is V1_MINI_APP_MASTHEAD_WIDGET.
 */
package app.miniapp.widgets

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.indwidget.ralvitia.view.MiniAppPortfolioMastHeadWidgetView
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioMastHeadWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class MastHeadWidgetDelegate(context: Context, callback: MastHeadActionListener, widgetViewListener: WidgetCallbacks) : BaseWidget<MiniAppPortfolioMastHeadWidgetView, MiniAppPortfolioMastHeadWidgetConfig>(context) {
    /**
     * Both assignments cast widgetView to the type createView returns, and the cast throws if the
     * base holds any other view.
     */
    init {
        (widgetView as MiniAppPortfolioMastHeadWidgetView).listener = callback
        (widgetView as MiniAppPortfolioMastHeadWidgetView).widgetViewListener = widgetViewListener
    }

    override fun createView(context: Context): MiniAppPortfolioMastHeadWidgetView = MiniAppPortfolioMastHeadWidgetView(context)

    override fun getWidgetType(): String = WidgetType.V1_MINI_APP_MASTHEAD_WIDGET.type
}
