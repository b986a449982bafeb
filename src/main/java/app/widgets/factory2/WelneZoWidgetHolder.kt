/*
 * Holds a WelneZoWidgetView for a WelneZoWidgetConfig, giving it callbacks and a non-null
 * Lifecycle, and reports the FOOTER_CTA_WIDGET type string; it can build its view from a Context
 * or wrap one passed in.
 */
package app.widgets.factory2

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import app.actions.WidgetType
import app.config.BaseWidget
import app.widget2.WelneZoWidgetConfig
import com.raltanex.common.indwidget.kycwidgets.views.WelneZoWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class WelneZoWidgetHolder : BaseWidget<WelneZoWidgetView, WelneZoWidgetConfig> {
    /**
     * callbacks may be null, and then the view has no listener. The cast throws unless widgetView
     * is a WelneZoWidgetView.
     */
    constructor(context: Context, lifecycle: Lifecycle, callbacks: WidgetCallbacks?) : super(context) {
        (widgetView as WelneZoWidgetView).viewListener = callbacks
        (widgetView as WelneZoWidgetView).lifecycle = lifecycle
    }

    /**
     * Sets the listener and lifecycle on the passed view itself rather than on a cast of
     * widgetView, so no cast can fail here.
     */
    constructor(view: WelneZoWidgetView, callbacks: WidgetCallbacks?, lifecycle: Lifecycle) : super(view) {
        view.viewListener = callbacks
        view.lifecycle = lifecycle
    }

    override fun createView(context: Context): WelneZoWidgetView = WelneZoWidgetView(context)

    override fun getWidgetType(): String = WidgetType.FOOTER_CTA_WIDGET.type
}
