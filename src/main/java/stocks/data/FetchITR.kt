/*
 * Calls the API's ITR fetch-and-permission endpoint directly, without wrapping it in safeApiCall.
 */
package stocks.data

suspend fun UsStocksRepository.fetchITR() = api.fetchItrAndUpdatePermission()
