/*
 * Fetches the syncing status for one broker and publishes it on the view model's uiStateEvent. A
 * loading state is set first. It is then replaced by a single result state: a SyncingDialog when
 * the response carries data, or a plain non-loading state otherwise. On an error or an empty
 * response, the connect state's syncErrorDialog is also shown.
 */
package broker.connect.ui

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.ui.add.broker.connectBrocker.ConnectBrokerViewModel
import kotlinx.coroutines.CoroutineScope

class BrokerSyncingStatusCoroutine(
    private val viewModel: ConnectBrokerViewModel,
    private val brokerId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiStateEvent.value = BrokerConnectScreenEvents(isLoading = true)
        val repository = viewModel.repository
        val result = RemoteSource.safeApiCall {
            repository.getBrokerConnectSyncingStatus(brokerId)
        }
        val newState = when (result) {
            is Result.Success -> {
                // A success whose inner data is null still ends loading, but it shows no dialog.
                val data = result.data.data
                if (data != null) BrokerConnectScreenEvents(
                    isLoading = false,
                    showSyncingDialog = SyncingDialog(data)
                ) else BrokerConnectScreenEvents(isLoading = false)
            }

            is Result.Error, Result.SuccessWithNoContent -> {
                viewModel.showActionDialog(viewModel.connectState.value?.syncErrorDialog)
                BrokerConnectScreenEvents(isLoading = false)
            }
        }
        viewModel.uiStateEvent.value = newState
    }
}
