package mutualfunds.miniapp

import analytics.AnalyticsHelper
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.mutualfunds.data.PostUserEventsCall
import feature.mutualfunds.data.UserEventsFetch
import feature.mutualfunds.models.request.PostEventRequest
import feature.mutualfunds.ui.portfolio.MutualFundPortfolioViewModel

class CheckAddedEventCoroutine(
    private val viewModel: MutualFundPortfolioViewModel
) {
    suspend fun run() {
            // Any result other than success ends the run without tracking or posting anything.
            val userEventResponse = RemoteSource.safeApiCall(
                call = { UserEventsFetch(viewModel.kycStore)() }
            )

            // parse data from response
            if (userEventResponse is Result.Success) {
                val eventsList = userEventResponse.data.data

                // check if the mutual fund added event is available already or not
                val mutualFundsAdded = eventsList?.find { it.eventName.equals("Mutual Fund Added") }
                // Both analytics events and the post only happen when the server does not list
                // this event yet; a null or empty list triggers all three.
                if (mutualFundsAdded == null) {
                    AnalyticsHelper.trackOwnerPairs(
                        viewModel, "action_success", Pair("label", "mf_added")
                    )
                    AnalyticsHelper.trackOwnerPairs(
                        viewModel, "MF Added", Pair("source", "ExampleSource")
                    )

                    // post event name
                    val request = PostEventRequest(eventName = "Mutual Fund Added")
                    // The outcome of this post is discarded, so its failure goes unnoticed here.
                    RemoteSource.safeApiCall(
                        call = { PostUserEventsCall(
                            viewModel.kycStore,
                            request
                        )() }
                    )
                }
            }
    }
}
