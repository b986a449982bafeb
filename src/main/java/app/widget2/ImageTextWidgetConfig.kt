/*
 * Config for the image-text widget that parses "widget_properties" into an
 * ImageTextCtaWidgetConfig; it reports IMAGE_TEXT_WIDGET identifiers and is valid only when that
 * block is non-null.
 */
package app.widget2

import app.config.WidgetConfig
import app.actions.WidgetType
import com.google.gson.annotations.SerializedName

data class ImageTextWidgetConfig(
    @SerializedName("widget_properties") val data:ImageTextCtaWidgetConfig? = null
): WidgetConfig() {

    // The name the widget code reads the "widget_properties" block under.
    val widgetProperties get() = data
    override val typeInt: Int
        get() = WidgetType.IMAGE_TEXT_WIDGET.typeInt
    override val type: String
        get() = WidgetType.IMAGE_TEXT_WIDGET.type
    override fun isValidConfig(): Boolean =
        data != null
}
