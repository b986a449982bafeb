package app.stocks.withdrawal

import android.view.View
import androidx.lifecycle.viewModelScope
import app.common.format.parseDoubleOrZero
import app.common.format.parseFloatOrDefault
import app.common.view.DebouncedClickListener
import app.resource.UiState
import kotlinx.coroutines.launch

/**
 * Does nothing until maxAmountUsd is known. It applies no minimum check and strips currencySymbol
 * instead of a literal dollar sign.
 */
class MaxAmountClickListener(
    private val viewModel: WithdrawUsAccountFragment) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        viewModel.withdrawViewModel.maxAmountUsd?.let {
            val parseUsAmount = viewModel.removeDollarFromAmount(
                viewModel.binding!!.amountInput.text.toString(),
                viewModel.withdrawViewModel.currencySymbol
            ).parseDoubleOrZero()
            // Same string round trip to Float as the confirm listener, for example 20.0 becomes
            // 20.0f.
            val parseUsAmountForAmount = parseFloatOrDefault(0f, parseUsAmount.toString())
            // The amount must be positive and at most maxAmountUsd. A value equal to the maximum
            // is accepted.
            if (parseUsAmount <= it.toDouble() && parseUsAmount > 0) {
                viewModel.withdrawViewModel.feeAmount = parseUsAmountForAmount
                val withdrawViewModel = viewModel.withdrawViewModel
                val currencyAmount: Float? = parseUsAmountForAmount
                withdrawViewModel.withdrawalAmountState.value = UiState.Idle
                withdrawViewModel.viewModelScope.launch {
                    withdrawViewModel.submitWithdrawalAmount(currencyAmount)
                }
            }
        }
    }
}
