package app.data.coroutines

/**
 * Continuation of CommonRepository.fetchInvestmentDataAnalysisForStockItem();
 * resuming re-enters that method.
 */
class FetchInvestmentAnalysisContinuation(
    private val repository: CommonRepository,
) {
    /**
     * Re-enters the repository method, passing null for all three arguments.
     */
    suspend fun invoke(): Any? {
        return repository.fetchInvestmentDataAnalysisForStockItem(null, null, null)
    }
}
