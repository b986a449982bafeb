/*
 * Builds the authorize URL from a fixed base plus request_id and exchange parameters, then fetches
 * through apiService; implementing a suspend function type lets instances pass as lambdas.
 */
package stocks.data

import app.common.format.appendQueryParam
import feature.stocks.models.response.StockTpinPromptResponse
import retrofit2.Response

class FetchTpinPromptData(
    private val repository: StocksRepository,
    private val requestId: String,
    private val exchange: String,
) : suspend () -> Response<StockTpinPromptResponse> {

    override suspend operator fun invoke(): Response<StockTpinPromptResponse> {
        var baseUrl = "https://holdings.example/holdings/authorize"
        // Parameters are appended in this order, request_id first.
        baseUrl = baseUrl.appendQueryParam("request_id", requestId)
        baseUrl = baseUrl.appendQueryParam("exchange", exchange)
        return repository.apiService.getStockTpinPrompt(baseUrl)
    }

}
