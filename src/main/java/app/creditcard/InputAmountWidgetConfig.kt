/*
 * Gson-mapped config for the input-amount widget. The widget_properties object parses into
 * InputAmountWidgetData. Both type getters report the matching WidgetType entry. Equality, hashing
 * and toString all depend only on that properties object.
 */
package app.creditcard

import com.google.gson.annotations.SerializedName
import app.actions.WidgetType
import app.config.WidgetConfig

class InputAmountWidgetConfig : WidgetConfig() {

    @SerializedName("widget_properties")
    val widgetProperties: InputAmountWidgetData? = null

    /**
     * The value is computed on every read and has no backing field, so Gson neither reads it from
     * JSON nor writes it.
     */
    override val type: String get() {
        return WidgetType.INPUT_AMOUNT_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.INPUT_AMOUNT_WIDGET.typeInt
    }

    /**
     * Any state held by WidgetConfig is not compared, so two configs with equal properties are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InputAmountWidgetConfig) return false

        if (widgetProperties != other.widgetProperties) return false

        return true
    }

    override fun hashCode(): Int {
        return widgetProperties?.hashCode() ?: 0
    }

    /**
     * The properties are printed under the label widgetData.
     */
    override fun toString(): String {
        return "InputAmountWidgetConfig(" +
                "widgetData=$widgetProperties" +
                ")"
    }
}
