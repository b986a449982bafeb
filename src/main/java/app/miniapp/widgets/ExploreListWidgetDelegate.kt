package app.miniapp.widgets

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.raltanex.callbacks.ElraLorListWidget

class ExploreListWidgetDelegate(context: Context, widgetViewListener: GraphWidgetListener) : BaseWidget(context) {
    /**
     * This cast holds only while widgetView is the ElraLorListWidget that createView builds.
     */
    init {
        (widgetView as ElraLorListWidget).viewListener = widgetViewListener
    }

    override fun createView(context: Context): View = ElraLorListWidget(context)

    override fun widgetType(): String = WidgetType.STOCK_EXPLORE_LIST_WIDGET.type
}
