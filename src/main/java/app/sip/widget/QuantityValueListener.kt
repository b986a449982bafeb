/*
 * Submits each non-null debounced text as the SIP step-up amount, passing the raw string; null
 * text is ignored.
 */
package app.sip.widget

import app.ui.DebouncedTextWatcher
import com.raltanex.common.investments.sip.view.SipInvestmentWidgetView

internal class QuantityValueListener(val view: SipInvestmentWidgetView) : DebouncedTextWatcher.SearchCallback {
    override fun onTextSearch(text: String?) {
        text?.let {
            view.submitSipDetails(stepUpAmount = it)
        }
    }
}
