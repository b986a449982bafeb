/*
 * Requests inactive NSDL idea brokers from the repository's API service.
 */
package stocks.data

class InactiveNsdlBrokersFetch(private val repository: StocksRepository) {
  suspend operator fun invoke() =
    repository.apiService.getInActiveNSDLIdeasBrokers()
}
