package stocks.data

import com.raltanex.core.rest.data.Result

/**
 * The caller's url goes straight to getGainsXirr; its result is returned unchanged.
 */
suspend fun StocksRepository.getDynamicApiCall(url: String): Result<Any>? = apiService.getGainsXirr(url)
