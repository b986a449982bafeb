/*
 * Handles the confirm tap on the withdrawal amount field: it parses the typed amount, checks it
 * against the fragment's limits and, if it is valid, stores it as the fee amount and posts it from
 * the withdrawal view model's scope.
 */
package app.stocks.withdrawal

import android.view.View
import androidx.lifecycle.viewModelScope
import app.common.format.parseDoubleOrZero
import app.common.format.parseFloatOrDefault
import app.common.view.DebouncedClickListener
import app.resource.UiState
import kotlinx.coroutines.launch

class AmountConfirmClickListener(
    private val viewModel: WithdrawUsAccountFragment) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        val amount = viewModel.removeDollarFromAmount(
            viewModel.binding!!.amountInput.text.toString(),
            "\$"
        )

        val parseUsAmount = amount.parseDoubleOrZero()
        val parseUsAmountForTransaction = parseUsAmount.toString().parseFloatOrDefault(0f)

        // The minimum is exclusive and the maximum inclusive: with a minimum of 10 and a maximum
        // of 500, 10 is rejected and 500 accepted. Invalid input does nothing.
        if (parseUsAmount > viewModel.minAmount!! && parseUsAmount <= viewModel.maxAmount!! && parseUsAmount > 0) {
            viewModel.withdrawViewModel.feeAmount = parseUsAmountForTransaction
            val withdrawViewModel = viewModel.withdrawViewModel
            val currencyAmount: Float? = parseUsAmountForTransaction
            withdrawViewModel.infoBottomSheetEvents.value = UiState.Idle
            withdrawViewModel.viewModelScope.launch {
                withdrawViewModel.postWithdrawalAmount(currencyAmount)
            }
        }
    }
}
