/*
 * Starts a sync for iaRefId and, unless the API returns an error, hands off to
 * BrokerSyncingStatusCoroutine launched in the view model's scope.
 */
package broker.connect.ui

import androidx.lifecycle.viewModelScope
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.ui.add.broker.connectBrocker.ConnectBrokerViewModel
import kotlinx.coroutines.launch

suspend fun startStockSyncCoroutine(
    viewModel: ConnectBrokerViewModel,
    iaRefId: String,
) {
    viewModel.uiStateEvent.value =
        BrokerConnectScreenEvents(isLoading = true)
    when (val response = RemoteSource.safeApiCall {
        viewModel.repository.startIaSync(iaRefId)
    }) {
        is Result.Success -> viewModel.viewModelScope.launch(block = BrokerSyncingStatusCoroutine(viewModel, iaRefId))

        is Result.Error -> {
            val errorMsg = response.error.message
            viewModel.uiStateEvent.value =
                BrokerConnectScreenEvents(isLoading = false, showError = errorMsg)
        }

        is Result.SuccessWithNoContent -> viewModel.viewModelScope.launch(block = BrokerSyncingStatusCoroutine(viewModel, iaRefId))
    }
}
