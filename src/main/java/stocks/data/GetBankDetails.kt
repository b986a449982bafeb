/*
 * Sends the given withdrawal amount body for account_id via submitWithdrawalAmount and returns
 * that call's result unchanged.
 */
package stocks.data

import feature.stocks.models.request.WithdrawalAmountRequestBody

class GetBankDetails(
    private val repository: UsStocksRepository,
    private val account_id: Int,
    private val body: WithdrawalAmountRequestBody,
) {
    suspend operator fun invoke() = repository.api.submitWithdrawalAmount(account_id, body)
}
