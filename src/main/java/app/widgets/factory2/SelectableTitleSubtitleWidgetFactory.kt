/*
 * Builds a selectable title-subtitle widget that draws into a WidgetRecyclerView, reports the
 * selectable title-subtitle type, and passes the given callbacks to that view as its listener.
 */
package app.widgets.factory2

import android.content.Context
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.BaseWidget
import app.widget2.SelectableTitleSubtitleWidgetConfig
import widgets3.WidgetRecyclerView

class SelectableTitleSubtitleWidgetFactory(context: Context, callbacks: WidgetCallbacks?) :
    BaseWidget<WidgetRecyclerView, SelectableTitleSubtitleWidgetConfig>(context) {
    override fun createView(context: Context): WidgetRecyclerView = WidgetRecyclerView(context)

    override fun getWidgetType() = WidgetType.SELECTABLE_TITLE_SUBTITLE_WIDGET.type

    /**
     * The cast expects widgetView to be a WidgetRecyclerView.
     */
    init {
        (widgetView as WidgetRecyclerView).viewListener = callbacks
    }
}
