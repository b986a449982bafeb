package stocks.data

/**
 * Fixed trade-screen URL; values in requestMap may be null; not wrapped in safeApiCall.
 */
suspend fun StocksRepository.fetchOrderActivityViewModelNew(requestMap: HashMap<String, Any?>) =
    apiService.getStockOrderPageNew("https://orders.example/api/v2/order/trade-screen", requestMap)
