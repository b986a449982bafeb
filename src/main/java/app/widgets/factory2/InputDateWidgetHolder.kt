/*
 * Holds a DateInputWidgetView for an InputDateWidgetConfig and reports the input-date widget type.
 */
package app.widgets.factory2

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.widget2.InputDateWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import widgets3.DateInputWidgetView

class InputDateWidgetHolder : BaseWidget<DateInputWidgetView, InputDateWidgetConfig> {
    /**
     * Sets the non-null callbacks once super(context) returns; the cast throws ClassCastException
     * unless widgetView is a DateInputWidgetView.
     */
    constructor(context: Context, callbacks: WidgetCallbacks) : super(context) {
        (widgetView as DateInputWidgetView).viewListener = callbacks
    }

    override fun createView(context: Context): DateInputWidgetView = DateInputWidgetView(context)

    override fun getWidgetType(): String = WidgetType.INPUT_DATE_WIDGET.type
}
