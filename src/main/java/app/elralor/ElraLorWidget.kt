/*
 * Wraps an ExploreListWidget in a BaseWidget of the stock explore list type and, on construction,
 * hands it both listeners.
 */
package app.elralor

import android.content.Context
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailExploreListWidgetConfig
import app.miniapp.widgets.GraphWidgetListener
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import miniapp.explorelist.ExploreListWidget

internal class ElraLorWidget(
    context: Context,
    viewListener: GraphWidgetListener?,
    widgetListener: WidgetCallbacks?
) : BaseWidget<ExploreListWidget, MiniAppDetailExploreListWidgetConfig>(context) {

    override fun createView(context: Context) = ExploreListWidget(context)
    override fun getWidgetType() = WidgetType.STOCK_EXPLORE_LIST_WIDGET.type

    /**
     * The casts assume widgetView is an ExploreListWidget; either listener may be null and is
     * passed to the view unchanged.
     */
    init {
        (widgetView as ExploreListWidget).viewListener = viewListener
        (widgetView as ExploreListWidget).widgetListener = widgetListener
    }
}
