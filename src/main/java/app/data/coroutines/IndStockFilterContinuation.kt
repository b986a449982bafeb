/*
 * Loads stock listing filter options from a fixed catalog endpoint through the investment API's
 * getStockFilterList call.
 */
package app.data.coroutines

public object indStockFilter {
    public suspend operator fun invoke(repository: CommonRepository): ApiResult? {
        val apiServices = repository.getInvestmentApi()
        val dao = repository.getLocalDao()
        return apiServices.getStockFilterList("https://stock-broker.brokerapp.example/catalog/listing-filters-app")
    }
}
