/*
 * Submits the chosen broker ids and reports progress through dialogEvent: loading first, then
 * either a navigation target or an error message.
 */
package broker.connect.ui

import com.raltanex.core.rest.data.Result
import feature.stocks.models.response.SubmitBrokerSelectionResponse
import feature.stocks.ui.add.broker.connectBrocker.SelectBrokersViewModel

class SubmitSelectedBrokersCoroutine(private val viewModel: SelectBrokersViewModel, private val brokerIds: List<Int>) {

    suspend operator fun invoke() {
        // Set loading state before the network call
        viewModel.dialogEvent.value = BrokerConnectScreenEvents2(isLoading = true)
        // The id list is copied into an array for the request, and the call suspends until it
        // returns.
        when (
            val returnUrl = viewModel.config.submitBrokerChoices(brokerIds.toTypedArray())
        ) {
            is Result.Success -> {
                // Reset loading state on success
                val data = (returnUrl.data as SubmitBrokerSelectionResponse).data
                // A missing nav link becomes an empty string, so it counts as a failure.
                val navTo = data?.navLink?.android ?: ""

                // Blank links, e.g. whitespace only, are treated like missing ones and produce the
                // generic error.
                if (navTo.isNotBlank()) {
                    viewModel.dialogEvent.value = BrokerConnectScreenEvents2(isLoading = false, navTo = navTo)
                } else {
                    viewModel.dialogEvent.value = BrokerConnectScreenEvents2(isLoading = false, showError = "Something went wrong. Please try again later.")
                }
            }
            is Result.Error -> {
                // The error's message is forwarded as is.
                viewModel.dialogEvent.value = BrokerConnectScreenEvents2(isLoading = false, showError = returnUrl.error.message)
            }
            is Result.SuccessWithNoContent -> {
                viewModel.dialogEvent.value = BrokerConnectScreenEvents2(isLoading = false, showError = "Something went wrong. Please try again later.")
            }
        }
    }
}
