/*
 * Config for the image-upload widget that maps "widget_properties" to ImageUploadWidgetProperties
 * and overrides only typeInt and type, both taken from IMAGE_UPLOAD_WIDGET.
 */
package app.widget2

import app.config.WidgetConfig
import app.actions.WidgetType
import com.google.gson.annotations.SerializedName

data class ImageUploadWidgetConfig(
    @SerializedName("widget_properties") val widgetProperties: ImageUploadWidgetProperties? = null
) : WidgetConfig() {

    override val typeInt: Int
        get() = WidgetType.IMAGE_UPLOAD_WIDGET.typeInt

    override val type: String
        get() = WidgetType.IMAGE_UPLOAD_WIDGET.type

}
