package app.stocks.withdrawal

import androidx.lifecycle.Observer
import app.resource.UiState

/**
 * The bank picker's list state: Loading shows progress, a bank list fills the adapter, and Failure
 * shows the message.
 */
class BankWithdrawStateHandler(
    private val fragment: SelectWithdrawBankFragment
) : Observer<UiState<WithdrawalBankListState>> {
    override fun onChanged(value: UiState<WithdrawalBankListState>) {
        when (value) {
            is UiState.Loading, is UiState.Idle -> fragment.showProgress()
            is UiState.Success -> {
                fragment.hideProgress()
                when (val state = value.data) {
                    is WithdrawalBankListState.BankList -> fragment.bankAdapter?.submitList(state.list)
                }
            }
            is UiState.Failure -> {
                fragment.hideProgress()
                fragment.showError(value.message)
            }
            else -> Unit
        }
    }
}
