/*
 * Supplies an ActionButtonsGridWidget as the view for the action-buttons-grid widget type and
 * wires the given callbacks into it. init casts widgetView to that class to set viewListener, so
 * the cast throws ClassCastException if widgetView is any other type.
 */
package app.widgets.factory

import android.content.Context
import android.view.View
import actions.ActionButtonsGridWidget
import app.config.BaseWidget
import app.config.WidgetConfig
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class ActionButtonsGridWidgetFactory(context: Context,viewListener: WidgetCallbacks) : BaseWidget<ActionButtonsGridWidget, WidgetConfig>(context) {
    init {
        (widgetView as ActionButtonsGridWidget).viewListener = viewListener
    }
    override fun getWidgetType(): String = WidgetType.ACTION_BUTTONS_GRID_WIDGET.type

    override fun createView(context: Context): ActionButtonsGridWidget {
        return ActionButtonsGridWidget(context)
    }
}
