/*
 * Closes the amount entry view when the typed amount is valid, and otherwise shows an error. The
 * text is cleaned and parsed, then checked against the slider's range and step. A valid amount
 * becomes the slider value and the host's stored amount, which then updates the label and the
 * similar-fund request.
 */
package app.mutualfunds.explore

import android.view.View
import app.common.format.parseIndianNumber
import app.common.format.toFloatOrDefault
import app.common.view.DebouncedClickListener
import app.common.view.ViewUtils
import feature.mutualfunds.ui.newexplore.ExploreCalculatorViewHolder
import app.binding5.AmountInputBinding

/**
 * listener class for closing amount enter view
 */
internal class AmountSubmitListener(private val calculatorFragment: ExploreCalculatorViewHolder,
    private val binding: AmountInputBinding
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        val input = binding.amountEt.text.toString()
        // Commas and the rupee sign are removed before parsing, with 1000 passed as the default;
        // for example "₹1,500" becomes "1500" and then 1500f.
        val inputAsFloat = toFloatOrDefault(1000f, input.replace(",", "").replace("₹", ""))
        // The amount must lie inside the slider bounds and be an exact multiple of the step; with
        // a step of 500, 1500 passes and 1250 fails because 1250 % 500 is 250.
        if (inputAsFloat >= binding.slider.valueFrom &&
            inputAsFloat <= binding.slider.valueTo &&
            inputAsFloat % binding.slider.stepSize == 0.0f
        ) {
            ViewUtils.hide(binding.amountGroup)
            ViewUtils.show(binding.amountLabel)
            ViewUtils.show(binding.sliderGroup)
            // The slider is set first and then read back, so the stored amount is the slider's own
            // value truncated to an Int.
            binding.slider.value = inputAsFloat
            calculatorFragment.sliderAmount = binding.slider.value.toInt()
            calculatorFragment.setAmountLabel(calculatorFragment.sliderAmount.toString().parseIndianNumber(false))
            calculatorFragment.clickHelper.onSimilarFundSelected(calculatorFragment.sliderAmount,
                calculatorFragment.selectedDuration, calculatorFragment.selectedTenure ?: "")
            calculatorFragment.clickHelper.dismissKeyboard()
        } else {
            if (calculatorFragment.selectedTenure == "one-time") {
                binding.amountLabelError.text =
                "Amount should be between ${binding.minLabel.text} & ${binding.maxLabel.text} & in multiples of ${binding.slider.stepSize}"
            } else {
                binding.amountLabelError.text =
                "Amount should be between ${binding.minLabel.text} & ${binding.maxLabel.text} & in multiples of ${binding.slider.stepSize}"
            }
            // On an invalid amount the entry group stays open, so the user can correct it in
            // place.
            ViewUtils.makeVisible(binding.amountLabelError)
        }
    }
}
