/*
 * Handles the continue tap as a chain of gates (terms checkbox, input validation, purchase
 * multiple); only when all pass is the amount copied into the shared view model and the CTA fetch
 * started.
 */
package lumpsum

import android.view.View
import androidx.lifecycle.viewModelScope
import app.binding5.FundInputBinding
import kotlinx.coroutines.launch
import lumpsum.invest.fetchCtaData
import lumpsum.invest.LumpsumViewData.LumpsumInvestmentViewData
import app.common.format.showFragmentToast
import app.common.view.DebouncedClickListener

class ContinueClickListener(
        private val binding: FundInputBinding,
        private val fragment: LumpsumAmountFragment,
        private val config: LumpsumInvestmentViewData
) :
        DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        // Checked first, so an unticked box shows the toast even when the amount is also invalid.
        if (!binding.checkBox.isChecked) {
            fragment.showFragmentToast("Please agree to terms and conditions", 0)
            return
        }
        if (binding.input.validate(true)) {
            if (fragment.isValidMultiple(config.purchaseMultiplier)) {
                // Stored before fetchCtaData runs; with a null cta the amount is still stored but
                // nothing is fetched.
                fragment.viewModel.amount = binding.input.amount
                config.cta?.let {
                    val viewModel = fragment.viewModel
                    viewModel.fetchCtaData(it)
                }
            }
        }
    }
}
