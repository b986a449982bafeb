/*
 * A function object that tracks a named event using the view model's application and the page
 * event props of a successful response.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import com.raltanex.core.rest.data.Result
import app.ui.AnalyticsTracker
import feature.stocks.models.response.StockDetailPageResponse

class PageEventTracker(
    private val result: Result<StockDetailPageResponse>,
    private val viewModel: StockDetailPageViewModel,
) : (String) -> Unit {

    /**
     * The props are null when the payload is missing, and a non-Success result makes the cast
     * throw.
     */
    override fun invoke(eventName: String) {
        AnalyticsTracker.trackEvent(
            viewModel.getApplication(),
            eventName,
            (result as Result.Success).data.data?.pageEventProps
        )
    }

}
