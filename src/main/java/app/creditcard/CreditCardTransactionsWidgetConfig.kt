/*
 * Gson-mapped widget config whose only payload is read from the "widget_properties" key. It
 * reports the credit card transactions widget type and counts as valid once that payload is
 * non-null.
 */
package app.creditcard

import app.actions.WidgetType
import app.model2.NeoTransactionsDetailsData
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

data class CreditCardTransactionsWidgetConfig(
    @SerializedName("widget_properties")
    val widgetData: NeoTransactionsDetailsData? = null
) : WidgetConfig() {

    /**
     * These getters have no backing field, so the type always comes from the enum entry and never
     * from parsed JSON.
     */
    override val type: String get() = WidgetType.CREDIT_CARD_TRANSACTIONS_WIDGET.type

    override val typeInt: Int get() = WidgetType.CREDIT_CARD_TRANSACTIONS_WIDGET.typeInt

    override fun isValidConfig() = widgetData != null
}
