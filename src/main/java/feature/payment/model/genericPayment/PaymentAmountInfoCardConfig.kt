/*
 * Binds the amount info card widget to its parsed properties and reports its type and type number
 * from WidgetType.
 */
package feature.payment.model.genericPayment

import app.config.WidgetConfig

import com.google.gson.annotations.SerializedName

import app.actions.WidgetType

data class PaymentAmountInfoCardConfig(
    @SerializedName("widget_properties")
    val widgetData: PaymentAmountInfoCardData? = null
) : WidgetConfig() {
    override val type: String get() {
        return WidgetType.PAYMENT_AMOUNT_INFO_CARD_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.PAYMENT_AMOUNT_INFO_CARD_WIDGET.typeInt
    }

    /**
     * Only checks that the properties object exists, so one with every field null still counts as
     * valid.
     */
    override fun isValidConfig(): Boolean {
        return widgetData != null
    }
}
