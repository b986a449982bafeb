/*
 * Runs a broker API call Cta and turns its outcome into StockOrderPageViewEvents or a follow-up
 * action. It posts loading, waits the Cta's poll interval, launches the Cta through the
 * repository, and then passes any returned Cta to handleAction or posts an error.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import com.raltanex.common.model.Cta
import com.raltanex.core.rest.data.Result
import broker.connect.ui.BrokerAction
import kotlinx.coroutines.delay
import app.actions.GeneralResponse

class TpinPromptApiCallHandler(
    private val viewModel: StockTpinPromptViewModel,
    private val apiCall: BrokerAction.ApiCall
) {
    suspend fun handle() {
        viewModel.events.value = StockOrderPageViewEvents(isLoading = true)
        // With no request or no interval there is no wait, while a poll_interval_ms of 1500 delays
        // 1.5 seconds.
        delay(apiCall.cta.request?.poll_interval_ms ?: 0L)
        val result: Result<Any> = viewModel.repository.launchCta(apiCall.cta, "tpin_prompt")
        when (result) {
            is Result.Success -> {
                // A success waits a further 2 seconds before the response is acted on.
                delay(2_000L)
                val response = result.data as? GeneralResponse
                // A body that is not a GeneralResponse posts no event, so the loading state set
                // above stays.
                if (response != null) {
                    val cta: Cta? = response.data?.cta
                    if (cta != null) {
                        viewModel.handleAction(BrokerAction.Factory.from(cta))
                    } else viewModel.events.value =
                        StockOrderPageViewEvents(isLoading = false, showError = response.data?.message ?: "Something went wrong. Please try again later.")
                }
            }
            is Result.Error -> viewModel.events.value =
                StockOrderPageViewEvents(isLoading = false, showError = result.error.message)
            is Result.SuccessWithNoContent -> viewModel.events.value =
                StockOrderPageViewEvents(isLoading = false, showError = "Something went wrong. Please try again later.")
            else -> {}
        }
    }
}
