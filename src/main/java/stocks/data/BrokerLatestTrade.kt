package stocks.data

import feature.stocks.models.response.PortfolioTradesListResponse
import retrofit2.Response

/**
 * The trade list call of the broker analysis screen: page [page] (from 1) of [pageSize] trades made
 * through broker [brokerId], newest first as the server sends them.
 */
class BrokerLatestTrade(
    private val repository: StocksRepository,
    private val brokerId: Int,
    private val page: Int,
    private val pageSize: Int,
) : suspend () -> Response<PortfolioTradesListResponse> {
    override suspend fun invoke(): Response<PortfolioTradesListResponse> =
        repository.apiService.getPortfolioTradesByBroker(
            "https://stocks-api.example/public/v1/portfolio/trades",
            brokerId,
            (page - 1) * pageSize,
            pageSize
        )
}
