/*
 * Fetches stock filters straight from the common API with no local caching.
 */
package app.data.coroutines

suspend fun CommonRepository.getStockFilters() = commonApi.getStockFilters()
