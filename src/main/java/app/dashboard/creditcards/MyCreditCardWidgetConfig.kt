/*
 * Gson fills widgetData from the JSON widget_properties object, and the config is valid only when
 * that object was present. Equality, hash and toString consider widgetData alone, so configs with
 * different ids but equal data compare equal, and a null widgetData hashes to 0.
 */
package app.dashboard.creditcards

import app.actions.WidgetType
import app.config.WidgetConfig
import com.raltanex.common.model.cc.CreditCardItem
import com.google.gson.annotations.SerializedName

class MyCreditCardWidgetConfig : WidgetConfig() {

    @SerializedName("widget_properties")
    var widgetData: CreditCardItem?= null

    override fun isValidConfig() = widgetData != null

    override val type: String
        get() = WidgetType.MY_CREDIT_CARD_WIDGET.type

    override val typeInt: Int
        get() = WidgetType.MY_CREDIT_CARD_WIDGET.typeInt

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyCreditCardWidgetConfig) return false

        if (widgetData != other.widgetData) return false

        return true
    }

    override fun hashCode(): Int {
        return widgetData?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "MyCreditCardWidgetConfig(widgetData=$widgetData)"
    }
}
