/*
 * Opens a date picker from the SIP date field, starting at the view model's selected date;
 * SipDatePickedListener writes the chosen date back into the binding.
 */
package sip

import android.view.View
import app.common.view.DebouncedClickListener
import app.common.format.showDatePicker
import sip.SipInvestmentBinding

class DateSelectorClickListener(
    val fragment: SipFragment,
    val binding: SipInvestmentBinding
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // No picker is shown once the fragment has no activity.
        fragment.activity?.let {
            showDatePicker(
                it,
                SipDatePickedListener(binding),
                fragment.viewModel.selectedDate(),
                null
            )
        }
    }
}
