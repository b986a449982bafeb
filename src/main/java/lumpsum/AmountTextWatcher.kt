/*
 * Recomputes the projection as the amount text changes: when the input passes its own validation
 * and the fragment's multiple check, the activity-scoped view model is asked for the projected
 * value, otherwise the description shows "--".
 */
package lumpsum

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import app.binding5.FundInputBinding
import kotlinx.coroutines.launch
import lumpsum.invest.fetchProjectedLumpSumValue
import lumpsum.invest.LumpsumViewData.LumpsumInvestmentViewData

class AmountTextWatcher(
        private val binding: FundInputBinding,
        private val fragment: LumpsumAmountFragment,
        private val config: LumpsumInvestmentViewData
) : TextWatcher {
    override fun beforeTextChanged(txt: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(txt: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun afterTextChanged(txtInput: Editable?) {
        var amount = txtInput.toString()
        // The && short-circuits, so the multiples error only appears after basic validation
        // passes; a null purchaseMultiplier also fails and gives "--".
        if (binding.input.validate(true) && fragment.isValidMultiple(purchaseMultiplier = config.purchaseMultiplier)) {
            val viewModel = fragment.viewModel
            viewModel.fetchProjectedLumpSumValue(amount, false)
        } else
            binding.description.text = "--"
    }
}
