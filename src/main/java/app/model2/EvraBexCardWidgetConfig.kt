/*
 * Gson-mapped config for the neo bank card widget; it reads the card list from `widget_properties`
 * and counts as valid only when that list is present and holds at least one card.
 */
package app.model2

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class EvraBexCardWidgetConfig(
    @SerializedName("widget_properties")
    val widgetData: EvraBexCardWidgetConfigData?

) : WidgetConfig() {
    override val type: String get() = WidgetType.NEO_BANK_CARD_WIDGET.type

    override val typeInt: Int get() = WidgetType.NEO_BANK_CARD_WIDGET.typeInt

    override fun isValidConfig(): Boolean {
        return widgetData?.data.isNullOrEmpty().not()
    }

}
