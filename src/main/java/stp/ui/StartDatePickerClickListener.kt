/*
 * A tap opens a date picker with the view model's frequency options. A StartDatePickerListener
 * receives the chosen date and writes it back to this binding and fragment.
 */
package stp.ui

import android.view.View
import app.binding5.StpFragmentBinding
import app.common.format.FragmentNavigator
import app.common.view.DebouncedClickListener
import feature.mutualfunds.ui.stp.NormalStpSelectionFragment

class StartDatePickerClickListener(
    private val fragment: NormalStpSelectionFragment,
    private val binding: StpFragmentBinding
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // The tap is ignored when the fragment has no activity attached.
        fragment.activity?.let {
            val listener = StartDatePickerListener(binding, fragment)
            FragmentNavigator.showDatePicker(
                it,
                listener, fragment.viewModel.frequencyOptions, null
            )
        }
    }
}
