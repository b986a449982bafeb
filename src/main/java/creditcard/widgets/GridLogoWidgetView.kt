package creditcard.widgets

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.widgets2.SelectableGridWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class GridLogoWidgetView(context: Context, viewListener: WidgetCallbacks) :
    BaseWidget(context) {
    /**
     * The cast holds only while createView returns a SelectableGridWidgetView; otherwise
     * construction throws.
     */
    init {
        (widgetView as SelectableGridWidgetView).viewListener = viewListener
    }

    override fun createView(context: Context): View {
        return SelectableGridWidgetView(context)
    }

    override fun widgetType(): String {
        return WidgetType.GRID_LOGO_TITLE_SUBTITLE_ICON_WIDGET.type
    }
}
