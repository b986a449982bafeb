/*
 * Loads the broker selection screen data and reports its state through dialogEvent. It first marks
 * loading, then suspends on selectBrokersRequest wrapped in RemoteSource.safeApiCall. On success
 * it hands the broker list to SetBrokerListingScreenData on an IO coroutine. On an error or an
 * empty response it clears loading and sets an error message.
 */
package broker.connect.ui

import androidx.lifecycle.viewModelScope
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.ui.add.broker.connectBrocker.SelectBrokersViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun SelectBrokersViewModel.getScreenData() {
    // Loading is set before the request so the UI shows progress while this function is suspended.
    dialogEvent.value = BrokerConnectScreenEvents2(isLoading = true)

    val result = RemoteSource.safeApiCall {
        config.selectBrokersRequest()
    }
    when (result) {
        is Result.Success -> {
            // If data is null, no listing work is launched, but loading is still cleared below.
            result.data.data?.let { brokerListItems ->
                viewModelScope.launch(Dispatchers.IO) {
                    SetBrokerListingScreenData(this@getScreenData, brokerListItems)()
                }
            }
            // This runs right after launch and does not wait for it, so loading can clear before
            // the listing setup on IO finishes.
            dialogEvent.value = BrokerConnectScreenEvents2(isLoading = false)
        }

        is Result.Error -> {
            dialogEvent.value = (
                BrokerConnectScreenEvents2(
                    isLoading = false,
                    showError = result.error.message
                )
            )
        }

        is Result.SuccessWithNoContent -> {
            // A response with no body is treated as a failure and shown with a fixed generic
            // message.
            dialogEvent.value = (
                BrokerConnectScreenEvents2(
                    isLoading = false,
                    showError = "Something went wrong. Please try again later."
                )
            )
        }
    }
}
