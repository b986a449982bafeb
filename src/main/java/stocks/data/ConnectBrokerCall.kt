/*
 * Wraps one broker-login POST: invoking the instance sends its stored ConnectBrokerRequest to a
 * fixed URL through the repository's apiService.
 */
package stocks.data

import feature.stocks.models.request.ConnectBrokerRequest

class ConnectBrokerCall(
    private val repository: StocksRepository,
    private val connectRequest: ConnectBrokerRequest
) {
    suspend operator fun invoke() = repository.apiService.connectBroker(
        "https://simple-stocks.example/public/v1/tracking/broker-login",
        connectRequest
    )
}
