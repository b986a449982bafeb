/*
 * Config for the saved-options payment widget, typed as PAYMENT_SAVED_OPTIONS_CARD_WIDGET, whose
 * expansion, scroll and validity answers all come from the nested option list and flag.
 */
package feature.payment.model.genericPayment

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName

data class PaymentSavedOptionsCardConfig(
    @SerializedName("widget_properties")
    val widgetData: PaymentSavedOptionsCardData? = null
) : BasePaymentWidgetConfig() {
    override val type: String get() = WidgetType.PAYMENT_SAVED_OPTIONS_CARD_WIDGET.getType()
    override val typeInt: Int get() = WidgetType.PAYMENT_SAVED_OPTIONS_CARD_WIDGET.getTypeInt()
    /**
     * For example, options whose isSelected values are [null, true] give true, while a null list
     * or all false or null values give false.
     */
    override fun isOptionExpanded(): Boolean = widgetData?.paymentOptions?.any{ it.isSelected == true }?:false
    override fun isScrollToOptionEnabled(): Boolean = widgetData?.isScrollToOptionEnabled == true
    override fun isValidConfig() = !widgetData?.paymentOptions.isNullOrEmpty()

}
