/*
 * Looks up one fund's wallet transaction through the repository's InvestmentApi and returns
 * whatever getUsWalletTransaction yields.
 */
package app.data.coroutines

import app.common.api.InvestmentApi

class FundHistoryItemInfoContinuation(
    private val repository: CommonRepository,
    private val fundId: Long,
) {
    suspend operator fun invoke(): Any? {
        val investmentApi: InvestmentApi = CommonRepository.getInvestmentApi(repository)
        return investmentApi.getUsWalletTransaction(fundId)
    }
}
