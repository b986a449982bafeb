/*
 * Handles the SIP screen's continue button: after a 500 ms debounce it takes the fund details'
 * call-to-action from the fragment's view model, logs its analytics event and hands it back to the
 * view model.
 */
package sip

import android.view.View
import app.common.view.DebouncedClickListener
import app.common.format.parseAmount
import analytics.trackEvent

class ContinueClickListener(val fragment: SipFragment) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        with(fragment) {
            val date =
                binding!!.sipDetailsContainer.sipDateSelector.text.toString()
            parseAmount(binding!!.sipDetailsContainer.sipAmountInput.text.toString())
            // Nothing is logged or handled when the fund details or their cta are null.
            viewModel.getFundDetails()?.cta?.let {
                trackEvent(
                    this,
                    it.eventName ?: "",
                    it.eventProps?.toList() ?: emptyList(),
                    false
                )
                viewModel.handleCta(it)
            }
        }
    }
}
