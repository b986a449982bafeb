/*
 * Holds a ToastWidgetView for a ToastWidgetConfig and reports the toast widget type; it can build
 * its view from a Context or wrap one passed in, and only the wrapping path changes spacing.
 */
package app.widgets.factory2

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.widget2.ToastWidgetConfig
import com.raltanex.common.indwidget.kycwidgets.views.ToastWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class ToastWidgetHolder : BaseWidget<ToastWidgetView, ToastWidgetConfig> {
    /**
     * Leaves applyWidgetSpacing as the view has it; callbacks may be null, and the cast throws
     * ClassCastException unless widgetView is a ToastWidgetView.
     */
    constructor(context: Context, callbacks: WidgetCallbacks?) : super(context) {
        (widgetView as ToastWidgetView).viewListener = callbacks
    }

    /**
     * Wraps an already created view and turns off its widget spacing.
     */
    constructor(view: ToastWidgetView, callbacks: WidgetCallbacks?) : super(view) {
        (widgetView as ToastWidgetView).viewListener = callbacks
        (widgetView as ToastWidgetView).applyWidgetSpacing = false
    }

    override fun createView(context: Context): ToastWidgetView = ToastWidgetView(context)

    override fun getWidgetType(): String = WidgetType.TOAST_WIDGET.type
}
