package stocks.data

internal suspend fun UsStocksRepository.fetchTradeSummary(orderId: String, payload: String): Any? {
    getUrlProvider()
    // orderId becomes a path segment, followed by a trailing slash.
    val url = "https://us-stocks-ext.example/auth/api/v2/stocks/dw/user/order/" + orderId + "/"
    return api.getOrderSummary(url, payload)
}
