/*
 * Shows GridLogoTitleSubtitleIconWidgetConfig in a SelectableGridWidgetView, reports the grid logo
 * title subtitle icon type, and sets the given callbacks on the view.
 */
package creditcard.widgets

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.creditcard.GridLogoTitleSubtitleIconWidgetConfig
import app.widgets2.SelectableGridWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class GridLogoWidgetView(context: Context, viewListener: WidgetCallbacks) :
    BaseWidget<SelectableGridWidgetView, GridLogoTitleSubtitleIconWidgetConfig>(context) {
    /**
     * The cast assumes widgetView is the SelectableGridWidgetView built by createView.
     */
    init {
        (widgetView as SelectableGridWidgetView).viewListener = viewListener
    }

    override fun createView(context: Context): SelectableGridWidgetView {
        return SelectableGridWidgetView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.GRID_LOGO_TITLE_SUBTITLE_ICON_WIDGET.type
    }
}
