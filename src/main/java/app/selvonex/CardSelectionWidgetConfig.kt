/*
 * Widget config for card selection that reports the card selection widget type and counts as valid
 * only when widget_properties is non-null.
 */
package app.selvonex

import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName
import app.actions.WidgetType

data class CardSelectionWidgetConfig(
    @SerializedName("widget_properties") val widgetProperties: CardSelectionWidgetData? = null,
) : WidgetConfig() {

    override val type: String get() = WidgetType.CARD_SELECTION_WIDGET.type

    override val typeInt: Int get() = WidgetType.CARD_SELECTION_WIDGET.typeInt

    override fun isValidConfig() = widgetProperties != null
}
