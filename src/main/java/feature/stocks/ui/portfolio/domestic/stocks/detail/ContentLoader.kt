/*
 * Passes the payload of a successful stock detail response to the view model's widget filter and
 * returns what it gives back.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import com.raltanex.core.rest.data.Result
import feature.stocks.models.response.StockDetailPageResponse

class ContentLoader(
    private val viewModel: StockDetailPageViewModel,
    private val result: Result<StockDetailPageResponse>
) {

    /**
     * A non-Success result makes the cast throw, and a null payload is passed on as it is.
     */
    suspend fun load() =
        viewModel.filterSupportedWidgets((result as Result.Success).data.data)

}
