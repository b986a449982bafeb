/*
 * Asks the API to delete the connected broker at the given URL, without safeApiCall.
 */
package stocks.data

suspend fun StocksRepository.deleteDynamicApiCall(url: String) =
    apiService.deleteConnectedBroker(url)
