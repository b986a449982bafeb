/*
 * Wraps a list of BankItem rows as the single bank-list state.
 */
package app.stocks.withdrawal

sealed class WithdrawalBankListState {
    data class BankList(
        val list: List<BankItem>
    ): WithdrawalBankListState()
}
