/*
 * Holds a DateSelectionWidget, typed to the generic WidgetConfig, and reports the date-selection
 * widget type.
 */
package app.widgets.factory2

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.config.WidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import widgets3.DateSelectionWidget

class DateSelectionWidgetHolder(context: Context, callbacks: WidgetCallbacks) : BaseWidget<DateSelectionWidget, WidgetConfig>(context) {

    /**
     * Reads widgetView only after BaseWidget(context) returns and casts it, throwing
     * ClassCastException if it is another view type.
     */
    init {
        (widgetView as DateSelectionWidget).viewListener = callbacks
    }

    override fun createView(context: Context): DateSelectionWidget = DateSelectionWidget(context)

    override fun getWidgetType(): String = WidgetType.DATE_SELECTION_WIDGET.type
}
