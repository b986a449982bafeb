/*
 * Confirms the withdrawal bank by id; UsStocksRepository.postWithdrawalBankDetails creates one and
 * invokes it straight away.
 */
package stocks.data

import feature.stocks.models.request.WithdrawalBankDetailRequestBody

class WithdrawBankDetailsLambda(
    private val repository: UsStocksRepository,
    private val bankId: Int,
    private val body: WithdrawalBankDetailRequestBody
) {
    suspend operator fun invoke() = repository.api.confirmWithdrawalBank(bankId, body)
}
