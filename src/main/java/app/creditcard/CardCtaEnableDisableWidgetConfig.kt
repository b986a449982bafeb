/*
 * Holds the card CTA enable/disable widget's settings, read by Gson from the "widget_properties"
 * JSON block. It reports its widget type both as a string and as an int.
 */
package app.creditcard

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class CardCtaEnableDisableWidgetConfig(
    @SerializedName("widget_properties")
    val widgetData: CardCtaEnableDisableWidgetData? = null
): WidgetConfig() {

    // The name the widget code reads the "widget_properties" block under.
    val widgetProperties get() = widgetData
    override val type: String get() {
        return WidgetType.CARD_CTA_ENABLE_DISABLE_WIDGET.getType()
    }

    override val typeInt: Int get() {
        return WidgetType.CARD_CTA_ENABLE_DISABLE_WIDGET.getTypeInt()
    }

    /**
     * Valid only when the "widget_properties" block was present and parsed; the list inside it may
     * still be null.
     */
    override fun isValidConfig(): Boolean =
        widgetData != null
}
