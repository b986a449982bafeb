/*
 * Keeps the selected transfer frequency in sync with the radio group. It stores the checked
 * button's label, shows it in the formatted frequency text and passes it to the view model.
 */
package stp.ui

import android.widget.RadioButton
import android.widget.RadioGroup
import app.binding5.StpFragmentBinding
import feature.mutualfunds.ui.stp.NormalStpSelectionFragment
import `in`.raltanex.R

class FrequencyCheckedListener(
    private val fragment: NormalStpSelectionFragment,
    private val binding: StpFragmentBinding
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // The stored frequency is the button's displayed label. It becomes empty when the view or
        // button is missing. Any other id leaves selectedFrequency unchanged, but the text and the
        // view model are still refreshed with it.
        when (checkedId) {
            R.id.weekly -> fragment.selectedFrequency =
                fragment.view?.findViewById<RadioButton>(R.id.weekly)?.text?.toString().orEmpty()

            R.id.monthly -> fragment.selectedFrequency =
                fragment.view?.findViewById<RadioButton>(R.id.monthly)?.text?.toString().orEmpty()

            R.id.quarterly -> fragment.selectedFrequency =
                fragment.view?.findViewById<RadioButton>(R.id.quarterly)?.text?.toString().orEmpty()

        }
        binding.frequencyText.text = fragment.getString(
            R.string.fmt_selected_frequency,
            fragment.selectedFrequency
        )
        fragment.viewModel.setFrequency(fragment.selectedFrequency, true)
    }
}
