/*
 * Fetches the select-brokers screen response from a fixed URL through the repository's API service
 * and returns it unparsed.
 */
package stocks.data

import feature.stocks.models.response.SelectBrokersResponse
import retrofit2.Response

internal suspend fun StocksRepository.fetchSelectBrokersScreenData(): Response<SelectBrokersResponse> {
    portfolioHelper
    val url = "https://simple-stocks-external.example/public/v1/tracking/ui/select-brokers"
    return apiService.getSelectBrokers(url)
}
