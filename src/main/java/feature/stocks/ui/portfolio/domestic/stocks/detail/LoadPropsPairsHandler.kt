/*
 * A function object that, given an event name, sends an owner analytics event carrying the
 * loadProps entries of a successful stock detail response as pairs.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import com.raltanex.core.rest.data.Result
import analytics.AnalyticsHelper
import feature.stocks.models.response.StockDetailPageResponse

class LoadPropsPairsHandler(
    private val result: Result<StockDetailPageResponse>,
    private val viewModel: StockDetailPageViewModel,
) : (String) -> Unit {
    override fun invoke(eventName: String) {
        val pairs = mutableListOf<Pair<*, *>>()
        // The cast throws unless the result is Success.
        val response = result as Result.Success
        // Each entry adds one pair, in order. A null payload or null loadProps still sends the
        // event, with an empty list.
        response.data.data?.loadProps?.forEach {
            pairs += it.toPair()
        }
        AnalyticsHelper.trackOwnerEvent(
            viewModel,
            eventName,
            pairs
        )
    }

}
