package app.widget2

import app.config.WidgetConfig
import app.actions.WidgetType
import rg.b_2

data class ImageTextWidgetConfig(
    @b_2("widget_properties") val data:ImageTextCtaWidgetConfig? = null
): WidgetConfig() {
    override val typeInt: Int
        get() = WidgetType.IMAGE_TEXT_WIDGET.typeInt
    override val type: String
        get() = WidgetType.IMAGE_TEXT_WIDGET.type
    /**
     * Valid only when widget_properties arrived; typeInt and type share one enum entry.
     */
    override val isValidConfig: Boolean
        get() = data != null
}
