/*
 * Widget factory for the grid card list type. It builds a WidgetRecyclerView and, when
 * constructed, sets the given WidgetCallbacks on it as widgetsListViewListener.
 */
package app.widgetviews

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.widget.config.GridCardListConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import widget.listview.WidgetRecyclerView

class GridCardListFactory(context: Context, callbacks: WidgetCallbacks) : BaseWidget<WidgetRecyclerView, GridCardListConfig>(context) {
    override fun createView(context: Context): WidgetRecyclerView {
        return WidgetRecyclerView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.GRID_CARD_LIST_WIDGET.type
    }

    /**
     * The cast assumes widgetView is a WidgetRecyclerView when this init block runs; any other
     * view throws ClassCastException.
     */
    init {
        (widgetView as WidgetRecyclerView).widgetsListViewListener = callbacks
    }
}
