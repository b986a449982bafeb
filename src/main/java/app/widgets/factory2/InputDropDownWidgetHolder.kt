/*
 * Holds a DropDownInputView, typed to the generic WidgetConfig, and reports the drop-down input
 * widget type.
 */
package app.widgets.factory2

import android.content.Context
import app.actions.WidgetType
import app.config.BaseWidget
import app.config.WidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import widgets3.DropDownInputView

class InputDropDownWidgetHolder : BaseWidget<DropDownInputView, WidgetConfig> {

    /**
     * Requires non-null callbacks; the cast throws ClassCastException unless widgetView is a
     * DropDownInputView.
     */
    constructor(context: Context, callbacks: WidgetCallbacks) : super(context) {
        (widgetView as DropDownInputView).viewListener = callbacks
    }

    override fun createView(context: Context): DropDownInputView = DropDownInputView(context)
    override fun getWidgetType(): String = WidgetType.INPUT_DROP_DOWN_WIDGET.type
}
