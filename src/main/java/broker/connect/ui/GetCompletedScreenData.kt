/*
 * Fetches the broker-completed screen data and turns the result into view-model updates. A loading
 * event goes out first. On success the filtered widgets, CTA and status bar colour are published
 * and loading is cleared; on an error or empty response loading is cleared with an error message
 * instead.
 */
package broker.connect.ui

import com.raltanex.core.rest.data.Result
import feature.stocks.models.response.BrokerCompletedResponse
import feature.stocks.models.response.IndStocksBrokerMastheadCardConfig
import feature.stocks.models.response.IndStocksConnectedStatusCardConfig
import feature.stocks.ui.add.broker.connectBrocker.BrokerCompletedViewModel

/**
 * Loads the broker-completed screen and publishes its valid status / masthead widgets
 * together with the loading and error state.
 */
class GetCompletedScreenData(private val viewModel: BrokerCompletedViewModel) {
    suspend operator fun invoke() {
        viewModel.navigationEvents.setValue(
            BrokerConnectScreenEvents(isLoading = true)
        )
        // Suspends until the request completes; the when below handles each of the three Result
        // cases.
        val returnUrl = viewModel.config.getBrokerCompletedConnectScreenData()
        when (returnUrl) {
            is Result.Success -> {
                // Success data must be a BrokerCompletedResponse; any other type makes this cast
                // throw.
                val data = returnUrl.data as BrokerCompletedResponse
                // When the payload is null no screen state is published, but loading is still
                // cleared below.
                data.data?.let { connectedData ->
                    val widgets = connectedData.widgets?.filterNotNull()?.filter { it.isValidConfig() }?.filter {
                        it is IndStocksConnectedStatusCardConfig || it is IndStocksBrokerMastheadCardConfig
                    }
                    viewModel.mutableState.setValue(
                        BrokerConnectCompleteData(
                            widgets = widgets,
                            cta = connectedData.cta,
                            statusBarColor = connectedData.statusBarColor
                        )
                    )

                }
                viewModel.navigationEvents.setValue(BrokerConnectScreenEvents(isLoading = false))

            }
            is Result.Error -> {
                viewModel.navigationEvents.setValue(BrokerConnectScreenEvents(isLoading = false, showError = returnUrl.error.message))

            }
            is Result.SuccessWithNoContent -> {
                viewModel.navigationEvents.setValue(BrokerConnectScreenEvents(isLoading = false, showError = "Something went wrong. Please try again later."))

            }
        }
    }
}
