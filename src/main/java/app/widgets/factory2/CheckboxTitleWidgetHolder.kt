/*
 * Holds a CheckboxTitleWidgetView for a CheckboxTitleWidgetConfig and reports the checkbox-title
 * widget type.
 */
package app.widgets.factory2

import android.content.Context
import app.actions.WidgetType
import app.config.BaseWidget
import app.widget2.CheckboxTitleWidgetConfig
import com.raltanex.common.indwidget.kycwidgets.views.CheckboxTitleWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class CheckboxTitleWidgetHolder(context: Context, callbacks: WidgetCallbacks) : BaseWidget<CheckboxTitleWidgetView, CheckboxTitleWidgetConfig>(context) {

    /**
     * Runs after BaseWidget(context) has returned; the cast throws ClassCastException unless
     * widgetView is a CheckboxTitleWidgetView, and callbacks is non-null here.
     */
    init {
        (widgetView as CheckboxTitleWidgetView).viewListener = callbacks
    }

    override fun createView(context: Context): CheckboxTitleWidgetView = CheckboxTitleWidgetView(context)
    override fun getWidgetType(): String = WidgetType.CHECKBOX_TITLE_WIDGET.type
}
