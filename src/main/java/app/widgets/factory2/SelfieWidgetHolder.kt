/*
 * Holds a SelfieCaptureView, typed to the generic WidgetConfig, and reports the selfie widget
 * type.
 */
package app.widgets.factory2

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.config.WidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import widgets3.SelfieCaptureView

class SelfieWidgetHolder : BaseWidget<SelfieCaptureView, WidgetConfig> {
    /**
     * Requires non-null callbacks; the cast throws ClassCastException unless widgetView is a
     * SelfieCaptureView.
     */
    constructor(context: Context, callbacks: WidgetCallbacks) : super(context) {
        (widgetView as SelfieCaptureView).viewListener = callbacks
    }

    override fun createView(context: Context): SelfieCaptureView = SelfieCaptureView(context)

    override fun getWidgetType(): String = WidgetType.SELFIE_WIDGET.type
}
