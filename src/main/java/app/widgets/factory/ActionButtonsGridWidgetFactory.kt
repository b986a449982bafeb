package app.widgets.factory

import android.content.Context
import android.view.View
import actions.ActionButtonsGridWidget
import app.config.BaseWidget
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class ActionButtonsGridWidgetFactory(context: Context,viewListener: WidgetCallbacks) : BaseWidget(context) {
    /**
     * The cast holds only while createView returns an ActionButtonsGridWidget; otherwise it throws
     * ClassCastException.
     */
    init {
        (widgetView as ActionButtonsGridWidget).viewListener = viewListener
    }
    override val type: String
        get() = WidgetType.ACTION_BUTTONS_GRID_WIDGET.type

    override fun createView(context: Context): View {
        return ActionButtonsGridWidget(context)
    }
}
