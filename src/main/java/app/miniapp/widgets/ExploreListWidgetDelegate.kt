/*
 * Gives BaseWidget a context rather than a finished view, then wires the explore-list widget's
 * viewListener to a GraphWidgetListener; the reported type is STOCK_EXPLORE_LIST_WIDGET.
 */
package app.miniapp.widgets

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailExploreListWidgetConfig
import app.raltanex.callbacks.ElraLorListWidget

class ExploreListWidgetDelegate(context: Context, widgetViewListener: GraphWidgetListener) : BaseWidget<ElraLorListWidget, MiniAppDetailExploreListWidgetConfig>(context) {
    /**
     * This cast holds only while widgetView is the ElraLorListWidget that createView builds.
     */
    init {
        (widgetView as ElraLorListWidget).viewListener = widgetViewListener
    }

    /**
     * Each call returns a new ElraLorListWidget built from the given context.
     */
    override fun createView(context: Context): ElraLorListWidget = ElraLorListWidget(context)

    override fun getWidgetType(): String = WidgetType.STOCK_EXPLORE_LIST_WIDGET.type
}
