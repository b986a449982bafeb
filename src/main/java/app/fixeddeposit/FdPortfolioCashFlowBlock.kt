package app.fixeddeposit

class FdPortfolioCashFlowBlock(
    val repository: FdsRepository,
    val portfolioId: Int
) {
    suspend operator fun invoke(): Any? {
        // Takes the portfolio id directly, and no URL or lazy creator is touched here.
        return repository.apiService.getFdCashflow(this.portfolioId)
    }
}
