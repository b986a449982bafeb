/*
 * Wraps the UPI card widget's properties, read from the widget_properties key, and answers the
 * base widget config's checks on validity, expansion and scrolling from them.
 */
package feature.payment.model.genericPayment

import com.google.gson.annotations.SerializedName
import lists.ListUtils
import app.actions.WidgetType

data class PaymentUpiCardConfig(
    @SerializedName("widget_properties")
    var widgetData: PaymentUpiCardData? = null,
) : BasePaymentWidgetConfig() {

    // Pre-selects and returns the first UPI app when pre-selection is enabled
    fun getSelectedApp(): UpiAppData? {
        // A result comes only when pre-selection is enabled and the apps list is non-empty; the
        // first app is then returned with its isSelected set to true as a side effect.
        return widgetData?.takeIf { it.isOptionPreSelectionEnabled }?.let {
            widgetData?.appsList.takeIf { !it.isNullOrEmpty() }
                ?.let { ListUtils.getOrNull(0, it) }
                ?.apply { isSelected = true }
        }
    }

    override fun isOptionExpanded(): Boolean {
        // Calling this also marks the first app selected whenever pre-selection is on.
        return getSelectedApp() != null
    }

    override fun isScrollToOptionEnabled() =
        widgetData?.isScrollToOptionEnabled == true || widgetData?.addNewUpiData?.isSelected == true

    /**
     * Valid with at least one app or with an add-new entry; an empty list and no add-new entry is
     * invalid.
     */
    override fun isValidConfig(): Boolean = !widgetData?.appsList.isNullOrEmpty() || widgetData?.addNewUpiData != null

    override val type: String get() = WidgetType.PAYMENT_UPI_CARD_WIDGET.type

    override val typeInt: Int get() = WidgetType.PAYMENT_UPI_CARD_WIDGET.typeInt

    fun isOtherCtaSelected(): Boolean {
        val newCta = widgetData?.addNewUpiData
        return (newCta?.isSelected == true)
    }
}
