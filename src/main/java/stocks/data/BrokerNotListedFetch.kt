/*
 * Fetches the broker-not-listed page through the repository's API service at a fixed URL.
 */
package stocks.data

class BrokerNotListedFetch(private val repository: StocksRepository) {

  suspend fun invoke() =
          repository.apiService.getBrokerNotListedPage("https://stocks.example/public/v2/stocks/tracking/broker-not-listed")

}
