package app.data.coroutines

class InvestmentAnalysisRequest(
    private val repository: CommonRepository, private val stockItemId: String) {

    suspend fun execute() =
        run {

            val identifier = stockItemId
            // The id is passed through unchanged as the url argument.
            repository.investmentApi().getExploreData(identifier)
        }

}
