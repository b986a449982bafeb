/*
 * Fetches completed broker-connect screen data from a fixed hero-screen URL via
 * getCompletedBrokerConnect; nothing varies per call, so every invocation hits the same address.
 */
package stocks.data

import feature.stocks.models.response.BrokerCompletedResponse
import retrofit2.Response

class GetBrokerCompletedConnectScreenData(
    private val repository: StocksRepository,
) {

    suspend operator fun invoke(): Response<BrokerCompletedResponse> {
        repository.portfolioHelper
        val baseUrl = "https://simple-stocks-external.example/public/v1/tracking/ui/hero-screen"
        return repository.apiService.getCompletedBrokerConnect(
            url = baseUrl,
        )
    }

}
