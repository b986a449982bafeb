/*
 * Sends the broker request token to the connect endpoint, then shows the returned result screen,
 * posts an error message or calls reloadData.
 */
package broker.connect.ui

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.models.request.ConnectBrokerRequest
import feature.stocks.ui.add.broker.connectBrocker.ConnectBrokerViewModel

suspend fun submitBrokerTokenCoroutine(
    viewModel: ConnectBrokerViewModel,
    requestToken: String,
    source: String,
    isRetry: Boolean,
) {
    viewModel.uiStateEvent.value =
        BrokerConnectScreenEvents(isLoading = true)
    // The broker's request token and the source are sent as given.
    val request = ConnectBrokerRequest(requestToken, source)
    when (val response = RemoteSource.safeApiCall {
        viewModel.repository.connectBroker(request)
    }) {
        is Result.Success -> {
            // reloadData runs only when data or brokerConnectResultScreen is null.
            response.data.data?.brokerConnectResultScreen?.let { data ->
                if (isRetry.not()) {
                    viewModel.uiStateEvent.value =
                        BrokerConnectScreenEvents(isLoading = false, showBrokerConnectStatusScreen = data)
                }
            } ?: viewModel.reloadData()
        }

        is Result.Error -> {
            val errorMsg = response.error.message
            viewModel.uiStateEvent.value =
                BrokerConnectScreenEvents(isLoading = false, showError = errorMsg)
        }

        is Result.SuccessWithNoContent -> viewModel.uiStateEvent.value =
            BrokerConnectScreenEvents(isLoading = false, showError = "Something went wrong. Please try again later.")
    }
}
