package app.widgets.factory2

import android.content.Context
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.BaseWidget
import widgets3.WidgetRecyclerView

class SelectableTitleSubtitleWidgetFactory(context: Context?, callbacks: WidgetCallbacks?) :
    BaseWidget(context) {
    override fun createView(context: Context) = WidgetRecyclerView(context)

    override fun getWidgetType() = WidgetType.SELECTABLE_TITLE_SUBTITLE_WIDGET.type

    init {
        (widgetView as WidgetRecyclerView).viewListener = callbacks
    }
}
