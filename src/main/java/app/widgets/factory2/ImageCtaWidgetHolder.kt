/*
 * Holds an ImageCtaWidgetView for an ImageCtaWidgetConfig and reports the image-CTA widget type.
 */
package app.widgets.factory2

import android.content.Context
import app.actions.WidgetType
import app.config.BaseWidget
import app.widget2.ImageCtaWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import widgets3.ImageCtaWidgetView

class ImageCtaWidgetHolder(context: Context, callbacks: WidgetCallbacks?) : BaseWidget<ImageCtaWidgetView, ImageCtaWidgetConfig>(context) {

    /**
     * callbacks may be null, and then null is assigned as the listener; the cast throws
     * ClassCastException unless widgetView is an ImageCtaWidgetView.
     */
    init {
        (widgetView as ImageCtaWidgetView).viewListener = callbacks
    }

    override fun createView(context: Context): ImageCtaWidgetView = ImageCtaWidgetView(context)

    override fun getWidgetType(): String = WidgetType.IMAGE_CTA_WIDGET.type
}
