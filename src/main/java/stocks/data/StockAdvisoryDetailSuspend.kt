/*
 * Passes stockId to apiService.getStockAdvisoryDetail, which places it into the analysis path, and
 * returns that response as is.
 */
package stocks.data

import feature.stocks.models.response.StockAdvisoryDetailResponse
import retrofit2.Response

suspend fun StocksRepository.getStockAdvisoryDetail(stockId: String): Response<
    StockAdvisoryDetailResponse
> = apiService.getStockAdvisoryDetail(stockId)
