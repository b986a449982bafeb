package stocks.data

import com.raltanex.core.rest.data.Result

/**
 * The caller's url goes straight to getStockSummary; its result is returned unchanged.
 */
suspend fun StocksRepository.getDynamicApiCallStep(url: String): Result<Any>? = apiService.getStockSummary(url)
