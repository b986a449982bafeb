package app.stocks.withdrawal

import android.view.View
import androidx.lifecycle.viewModelScope
import app.common.format.parseDoubleOrZero
import app.common.format.parseFloatOrDefault
import app.common.view.DebouncedClickListener
import app.resource.UiState
import kotlinx.coroutines.launch

/**
 * Does nothing until the balance (pendingAmount) is known. It applies no minimum check and strips currencySymbol
 * instead of a literal dollar sign.
 */
class MaxAmountClickListener(
    private val viewModel: WithdrawUsAccountFragment) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        viewModel.withdrawViewModel.pendingAmount?.let {
            val parseUsAmount = viewModel.removeDollarFromAmount(
                viewModel.binding!!.amountInput.text.toString(),
                viewModel.withdrawViewModel.currencySymbol
            ).parseDoubleOrZero()
            // Same string round trip to Float as the confirm listener, for example 20.0 becomes
            // 20.0f.
            val parseUsAmountForAmount = parseUsAmount.toString().parseFloatOrDefault(0f)
            // The amount must be positive and at most the balance. A value equal to the maximum
            // is accepted.
            if (parseUsAmount <= it.toDouble() && parseUsAmount > 0) {
                viewModel.withdrawViewModel.feeAmount = parseUsAmountForAmount
                val withdrawViewModel = viewModel.withdrawViewModel
                val currencyAmount: Float? = parseUsAmountForAmount
                withdrawViewModel.infoBottomSheetEvents.value = UiState.Idle
                withdrawViewModel.viewModelScope.launch {
                    withdrawViewModel.postWithdrawalAmount(currencyAmount)
                }
            }
        }
    }
}
