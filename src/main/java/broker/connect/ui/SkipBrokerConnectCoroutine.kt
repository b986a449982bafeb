/*
 * Calls the skip-broker-connect endpoint for one broker and reports progress and outcome by
 * assigning BrokerConnectScreenEvents to the view model's uiStateEvent.
 */
package broker.connect.ui

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.ui.add.broker.connectBrocker.ConnectBrokerViewModel
import stocks.data.skipBrokerConnect

suspend fun skipBrokerConnectCoroutine(
    viewModel: ConnectBrokerViewModel,
    brokerId: Int,
) {
    // Loading is posted before the call. The navigate and error branches clear it, and the reload
    // branches post nothing here.
    viewModel.uiStateEvent.value =
        BrokerConnectScreenEvents(isLoading = true)
    when (val response = RemoteSource.safeApiCall {
        viewModel.repository.skipBrokerConnect(brokerId)
    }) {
        is Result.Success -> {
            // A non-blank link navigates. A blank link, or a null at data, navLink or android,
            // falls back to reloadData.
            response.data.data?.navLink?.android?.let { link ->
                if (link.isBlank().not()) {
                    viewModel.uiStateEvent.value =
                        BrokerConnectScreenEvents(isLoading = false, navigate = link)
                } else {
                    viewModel.reloadData()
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
