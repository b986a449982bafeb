package app.widgetviews

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import widget.listview.GridCardListRenderer

class GridCardListFactory(context: Context, callbacks: WidgetCallbacks) : BaseWidget(context) {
    override fun createView(context: Context): View {
        return GridCardListRenderer(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.GRID_CARD_LIST_WIDGET.type
    }

    /**
     * Assumes widgetView is the renderer from createView. Any other view type makes this cast
     * throw ClassCastException.
     */
    init {
        (widgetView as GridCardListRenderer).setWidgetsListViewListener(callbacks)
    }
}
