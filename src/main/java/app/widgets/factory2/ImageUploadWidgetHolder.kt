/*
 * Holds an ImageWidgetView for an ImageUploadWidgetConfig and reports the image-upload widget
 * type.
 */
package app.widgets.factory2

import android.content.Context
import app.actions.WidgetType
import app.config.BaseWidget
import app.widget2.ImageUploadWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import widgets3.ImageWidgetView

class ImageUploadWidgetHolder : BaseWidget<ImageWidgetView, ImageUploadWidgetConfig> {

    /**
     * callbacks may be null and is assigned as given; the cast throws ClassCastException unless
     * widgetView is an ImageWidgetView.
     */
    constructor(context: Context, callbacks: WidgetCallbacks?) : super(context) {
        (widgetView as ImageWidgetView).viewListener = callbacks
    }

    override fun createView(context: Context): ImageWidgetView = ImageWidgetView(context)
    override fun getWidgetType(): String = WidgetType.IMAGE_UPLOAD_WIDGET.type
}
