/*
 * Binds "widget_properties" to CardHorizontalProgressWidgetData and tags the config with the
 * horizontal progress widget type, as a string and as an int.
 */
package app.creditcard

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class CardHorizontalProgressWidgetConfig(
    @SerializedName("widget_properties")
    val widgetProperties: CardHorizontalProgressWidgetData? = null
) : WidgetConfig() {
    override val type: String get() {
        return WidgetType.CARD_HORIZONTAL_PROGRESS_WIDGET.getType()
    }

    override val typeInt: Int get() {
        return WidgetType.CARD_HORIZONTAL_PROGRESS_WIDGET.getTypeInt()
    }

    /**
     * Rejects configs whose properties block is missing, before the widget reads the labels or the
     * progress bar.
     */
    override fun isValidConfig(): Boolean =
        widgetProperties != null
}
