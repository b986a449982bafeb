/*
 * Holds a DateInputWidget, typed to the generic WidgetConfig, and reports the INPUT_DATE_WIDGET_V2
 * type string.
 */
package app.widgets.factory2

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.config.WidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import widgets3.DateInputWidget

class InputDateWidgetV2Holder : BaseWidget<DateInputWidget, WidgetConfig> {
    /**
     * callbacks may be null; the cast throws ClassCastException unless widgetView is a
     * DateInputWidget.
     */
    constructor(context: Context, callbacks: WidgetCallbacks?) : super(context) {
        (widgetView as DateInputWidget).viewListener = callbacks
    }

    override fun createView(context: Context): DateInputWidget = DateInputWidget(context)

    override fun getWidgetType(): String = WidgetType.INPUT_DATE_WIDGET_V2.type
}
