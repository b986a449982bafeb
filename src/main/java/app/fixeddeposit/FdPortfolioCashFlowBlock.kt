/*
 * Fetches cash-flow data for one portfolio by passing its numeric id directly to the service call.
 */
package app.fixeddeposit

import fixeddeposit.models.myfddetail.FdPortfolioCashflowResponse
import retrofit2.Response

class FdPortfolioCashFlowBlock(
    val repository: FdsRepository,
    val portfolioId: Int
) {
    suspend operator fun invoke(): Response<FdPortfolioCashflowResponse> {
        return repository.apiService.getFdCashflow(this.portfolioId)
    }
}
