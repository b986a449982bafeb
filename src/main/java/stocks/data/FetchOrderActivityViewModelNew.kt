package stocks.data

/**
 * Fixed trade-screen URL; requestMap goes out as the query; not wrapped in safeApiCall.
 */
suspend fun StocksRepository.fetchOrderActivityViewModelNew(requestMap: HashMap<String, Any>) =
    apiService.getStockOrderPageNew("https://orders.example/api/v2/order/trade-screen", requestMap)
