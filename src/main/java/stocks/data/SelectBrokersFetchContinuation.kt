package stocks.data

internal suspend fun StocksRepository.fetchSelectBrokersScreenData(): Any? {
    getPortfolioHelper()
    val url = "https://simple-stocks-external.example/public/v1/tracking/ui/select-brokers"
    // Fixed tracking URL; the helper's return value is not used here.
    return apiService.getSelectBrokers(url)
}
