/*
 * Gson-mapped wrapper around CardsListData that reports the CARDS_LIST type. isValidConfig is true
 * only when cardsList is present and has at least one card.
 */
package app.actionmodel

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class CardsListWidgetConfig(
    @SerializedName("widget_properties")
    var widgetData: CardsListData? = null
) : WidgetConfig() {
    override val type: String get() {
        return WidgetType.CARDS_LIST.type
    }
    override val typeInt: Int get() {
        return WidgetType.CARDS_LIST.typeInt
    }

    override fun isValidConfig(): Boolean {
        val cards = widgetData?.cardsList
        return !(cards.isNullOrEmpty())

    }
}
