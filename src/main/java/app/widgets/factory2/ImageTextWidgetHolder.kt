/*
 * Holds an ImageTextCtaWidget for an ImageTextWidgetConfig and reports the image-text widget type.
 */
package app.widgets.factory2

import android.content.Context
import app.actions.WidgetType
import app.config.BaseWidget
import app.widget2.ImageTextWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import widgets3.ImageTextCtaWidget

class ImageTextWidgetHolder(context: Context, callbacks: WidgetCallbacks?) : BaseWidget<ImageTextCtaWidget, ImageTextWidgetConfig>(context) {

    /**
     * Assigns callbacks, which may be null, after BaseWidget(context) returns; the cast throws
     * ClassCastException if widgetView is not an ImageTextCtaWidget.
     */
    init {
        (widgetView as ImageTextCtaWidget).viewListener = callbacks
    }

    override fun createView(context: Context): ImageTextCtaWidget = ImageTextCtaWidget(context)

    override fun getWidgetType(): String = WidgetType.IMAGE_TEXT_WIDGET.type
}
