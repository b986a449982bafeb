/*
 * Reacts to a new choice in the STP calculator's duration radio group. It pulls the digits out of
 * the chosen button's label and stores them on the view holder as selectedYears. It then asks the
 * holder's amount-change listener to redraw the calculator using the slider's current amount and
 * the StpCalculatorData tagged on the item view.
 */
package stp.ui

import android.widget.RadioGroup
import `in`.raltanex.R
import feature.mutualfunds.models.stp.StpCalculatorData

class StpCalculatorRadioListener(private val viewHolder: StpCalculatorViewHolder) :
    RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {

        // Inside apply, selectedYears is the holder's own property, so the value written below
        // stays set for later recalculations.
        viewHolder.apply {
            val amountListener = onAmountChangeListener
            val binding = binding
            val calculatorView = itemView

            // The selected option's label is reduced to its digits before recalculating
            when (checkedId) {
                R.id.firstRb -> {
                    // If the view's tag is not StpCalculatorData, nothing is recalculated and
                    // selectedYears keeps its old value; a checkedId outside the three buttons,
                    // such as a cleared group, also does nothing.
                    if (calculatorView.tag != null && calculatorView.tag is StpCalculatorData) {
                        // A label such as "5 Years" leaves "5", while a label with no digits
                        // passes on an empty string.
                        selectedYears =
                            binding.firstRb.text.toString().replace("[^0-9]".toRegex(), "")
                        // The slider's progress is sent as text of its absolute value, so a
                        // progress of 25000 becomes "25000".
                        amountListener.showCalculator(
                            Math.abs(binding.amountSlider.progress).toString(),
                            selectedYears,
                            calculatorView.tag  as StpCalculatorData
                        )
                    }
                }
                R.id.secondRb -> {
                    if (calculatorView.tag != null && calculatorView.tag is StpCalculatorData) {
                        selectedYears =
                            binding.secondRb.text.toString().replace("[^0-9]".toRegex(), "")
                        amountListener.showCalculator(
                            Math.abs(binding.amountSlider.progress).toString(),
                            selectedYears,
                            calculatorView.tag  as StpCalculatorData
                        )
                    }
                }
                R.id.thirdRb -> {
                    if (calculatorView.tag != null && calculatorView.tag is StpCalculatorData) {
                        selectedYears =
                            binding.thirdRb.text.toString().replace("[^0-9]".toRegex(), "")
                        amountListener.showCalculator(
                            Math.abs(binding.amountSlider.progress).toString(),
                            selectedYears,
                            calculatorView.tag  as StpCalculatorData
                        )
                    }
                }
            }
        }
    }
}
