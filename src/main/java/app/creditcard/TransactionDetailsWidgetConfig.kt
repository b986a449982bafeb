/*
 * Gson-mapped config for the transactions detail widget. widget_properties parses into
 * TransactionDetailsWidgetConfigData, and both type getters report TRANSACTIONS_DETAIL_WIDGET.
 * Unlike the sibling configs, it overrides isValidConfig, tying validity to whether that
 * properties object was parsed at all.
 */
package app.creditcard

import com.google.gson.annotations.SerializedName
import app.actions.WidgetType
import app.config.WidgetConfig

class TransactionDetailsWidgetConfig : WidgetConfig() {

    @SerializedName("widget_properties")
    val widgetProperties: TransactionDetailsWidgetConfigData? = null

    override val type: String get() {
        return WidgetType.TRANSACTIONS_DETAIL_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.TRANSACTIONS_DETAIL_WIDGET.typeInt
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionDetailsWidgetConfig) return false

        if (widgetProperties != other.widgetProperties) return false

        return true
    }

    override fun hashCode(): Int {
        return widgetProperties?.hashCode() ?: 0
    }

    /**
     * True whenever the key was present with an object. An empty object {} still counts as valid,
     * and only an absent or null widget_properties fails.
     */
    override fun isValidConfig(): Boolean {
        return widgetProperties != null
    }

    override fun toString(): String {
        return "TransactionDetailsWidgetConfig(" +
                "widgetData=$widgetProperties" +
                ")"
    }
}
