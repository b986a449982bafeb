/*
 * Handles a debounced quantity edit by re-checking whether Continue is allowed, notifying the
 * listener, refreshing the approximate data and mandate text, logging the edit, and resubmitting.
 */
package app.sip.widget

import app.common.format.parseLongOrZero
import app.ui.DebouncedTextWatcher
import app.ui.isNotNullOrBlank
import com.raltanex.common.investments.sip.view.SipInvestmentWidgetView

internal class QuantityEditListener(val view: SipInvestmentWidgetView) : DebouncedTextWatcher.SearchCallback {
    override fun onTextSearch(text: String?) {
        // Null text becomes an empty string, so the listener and the tracked qty never receive
        // null.
        val quantity = text ?: ""
        view.binding.buttonContinue.isEnabled =
            view.binding.amountInput.validateAmount(true) && view.isTncAccepted()
        view.viewListener?.onFrequencyChanged(quantity)

        // Refresh the data manually for the updated quantity
        val fundDetails = view.widgetConfig?.widgetData?.fundDetails
        view.setupApproxData(fundDetails)
        view.updateMandateText(amtLimit = null, autoFill = false)
        view.trackEvent(
            "indstocks_solnovia_sip_qty_edited",
            mapOf("qty" to quantity)
        )
        // Blank text skips the submit, so no amount is sent for an emptied field.
        if (quantity.isNotNullOrBlank()) {
            view.submitSipDetails(amount = text.parseLongOrZero())
        }
    }
}
