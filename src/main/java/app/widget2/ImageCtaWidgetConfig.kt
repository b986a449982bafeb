/*
 * Ties this config to WidgetType.IMAGE_CTA_WIDGET and carries its ImageCtaWidgetData from
 * "widget_properties".
 */
package app.widget2

import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig
import app.actions.WidgetType

data class ImageCtaWidgetConfig(
    @SerializedName("widget_properties") val widgetProperties: ImageCtaWidgetData? = null,
): WidgetConfig() {
    override val type get() = WidgetType.IMAGE_CTA_WIDGET.type
    override val typeInt get() = WidgetType.IMAGE_CTA_WIDGET.typeInt

    /**
     * Only checks that the payload exists; button1 and logo1 inside it may still be null.
     */
    override fun isValidConfig(): Boolean {
        return widgetProperties != null
    }
}
