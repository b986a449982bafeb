package app.fixeddeposit

import fixeddeposit.models.myfddetail.FdPortfolioCashflowResponse
import v60.y_2

class FdPortfolioCashFlowBlock(
    val repository: FdsRepository,
    val portfolioId: Int
) {
    suspend operator fun invoke(): y_2<FdPortfolioCashflowResponse> {
        // Takes the portfolio id directly, and no URL or lazy creator is touched here.
        return repository.apiService.getFdCashflow(this.portfolioId)
    }
}
