/*
 * Suspend wrapper that sends the stored params to a hardcoded catalog listing endpoint through
 * searchStocks.
 */
package app.data.coroutines

class IndStocksExplore(
    private val commonRepository: CommonRepository,
    private val params: Map<String, Any>,
) {
    suspend operator fun invoke(): Any? {
        val apiService = commonRepository.getApiService()
        // Its result is ignored, and here it runs after the service is obtained.
        commonRepository.getUrlConfig()
        return apiService.searchStocks(
            "https://indian-stock-broker.wealthapp.example/catalog/listing",
            params,
        )
    }
}
