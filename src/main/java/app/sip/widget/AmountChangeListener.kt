/*
 * Handles a debounced amount edit by forwarding the raw text to the view listener, showing the
 * rupee symbol only for non-blank text, and disabling Continue.
 */
package app.sip.widget

import app.ui.DebouncedTextWatcher
import app.ui.isNotNullOrBlank
import com.raltanex.common.investments.sip.view.SipInvestmentWidgetView

internal class AmountChangeListener(val view: SipInvestmentWidgetView) : DebouncedTextWatcher.TextChangeListener {
    override fun onTextChanged(text: String?) {
        view.viewListener?.onAmountEntered(text)
        val binding = view.binding
        binding.amountInput.setRupeeSymbolVisibility(text.isNotNullOrBlank())
        binding.buttonContinue.isEnabled = false
    }
}
