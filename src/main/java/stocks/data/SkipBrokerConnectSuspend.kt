/*
 * Sends a PUT with brokerId as the broker_id query to one fixed connect-later URL and returns
 * Retrofit's raw response.
 */
package stocks.data

import feature.stocks.models.response.SubmitBrokerSelectionResponse
import retrofit2.Response

suspend fun StocksRepository.skipBrokerConnect(brokerId: Int): Response<
    SubmitBrokerSelectionResponse
> = apiService.putSelectedBroker("https://stocks.example/public/v1/tracking/ui/connect-later", brokerId)
