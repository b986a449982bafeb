/*
 * Binds the payment methods card widget to its parsed option list and answers the base payment
 * widget's expansion, scroll and validity checks from it.
 */
package feature.payment.model.genericPayment

import com.google.gson.annotations.SerializedName

import app.actions.WidgetType

data class PaymentMethodCardConfig(
    @SerializedName("widget_properties")
    val widgetData: PaymentMethodCardData? = null
) : BasePaymentWidgetConfig() {
    override val type: String get() {
        return WidgetType.PAYMENT_METHODS_CARD_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.PAYMENT_METHODS_CARD_WIDGET.typeInt
    }

    /**
     * Returns true at the first option whose isSelected is exactly true; a null list, null flags
     * or no selection give false.
     */
    override fun isOptionExpanded(): Boolean {
        val paymentOptions = widgetData?.paymentOptions ?: return false
        paymentOptions.forEach { option ->
            if (option.isSelected == true) {
                return true
            }
        }
        return false
    }

    override fun isScrollToOptionEnabled(): Boolean {
        return widgetData?.isScrollToOptionEnabled == true
    }

    /**
     * Needs at least one option, so a null or empty list makes the config invalid.
     */
    override fun isValidConfig(): Boolean {
        return widgetData?.paymentOptions.isNullOrEmpty().not()
    }
}
