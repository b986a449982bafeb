/*
 * Passes url to getStockSummary and returns its GeneralResponse response.
 */
package stocks.data

import app.actions.GeneralResponse
import retrofit2.Response

suspend fun StocksRepository.getDynamicApiCallStep(url: String): Response<GeneralResponse> = apiService.getStockSummary(url)
