/*
 * Applies the same masthead wiring as MastHeadWidgetDelegate to a view built elsewhere. The view
 * is passed in, both listeners are set on it directly, and a typed view property hands widgetView
 * back without a cast.
 */
package app.miniapp.widgets

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.indwidget.ralvitia.view.MiniAppPortfolioMastHeadWidgetView
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioMastHeadWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class MastHeadWidgetViewDelegate(view: MiniAppPortfolioMastHeadWidgetView, actionCallbacks: MastHeadActionListener, viewListener: WidgetCallbacks) : BaseWidget<MiniAppPortfolioMastHeadWidgetView, MiniAppPortfolioMastHeadWidgetConfig>(view) {
    init {
        // Inside init, view names the constructor parameter rather than the property declared
        // below, so these assignments act on the passed view.
        view.listener = actionCallbacks
        view.widgetViewListener = viewListener
    }

    /** The masthead view, under the name the portfolio screen uses. */
    val view: MiniAppPortfolioMastHeadWidgetView get() = widgetView

    override fun createView(context: Context): MiniAppPortfolioMastHeadWidgetView = MiniAppPortfolioMastHeadWidgetView(context)

    override fun getWidgetType(): String = WidgetType.V1_MINI_APP_MASTHEAD_WIDGET.type
}
