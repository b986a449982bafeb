package stocks.data

class GetBrokerCompletedConnectScreenData(
    private val repository: StocksRepository,
) {

    suspend operator fun invoke(): Any? {
        repository.getPortfolioHelper()
        // The hero-screen URL is fixed, and nothing from the caller goes into the request.
        val baseUrl = "https://simple-stocks-external.example/public/v1/tracking/ui/hero-screen"
        return repository.apiService.getCompletedBrokerConnect(
            url = baseUrl,
        )
    }

}
