/*
 * Loads the filter options for foreign stock listings from a fixed endpoint through the investment
 * API.
 */
package app.data.coroutines

public object foreignStockFilters {
    public suspend operator fun invoke(repository: CommonRepository): ApiResult? {
        val dao = repository.getLocalDao()
        val apiServices = repository.getInvestmentApi()
        return apiServices.getForeignStockFilter("https://us-stocks.brokerapp.example/auth/api/v1/foreign-stocks/filters/")
    }
}
