/*
 * Loads the broker-connect screen in the view model's scope and reports through two observable
 * values: uiStateEvent carries one-shot events (loading, error, scroll target), and connectState
 * holds the screen content. On success the events come in order: loading, then a cleared event,
 * then an optional scroll event.
 */
package broker.connect.ui

import androidx.lifecycle.viewModelScope
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.ui.add.broker.connectBrocker.ConnectBrokerViewModel
import kotlinx.coroutines.launch

fun ConnectBrokerViewModel.loadBrokerConnectScreenData() {
    viewModelScope.launch {
        uiStateEvent.value = BrokerConnectScreenEvents(isLoading = true)
        when (val response = RemoteSource.safeApiCall { repository.getBrokerConnectData() }) {
            is Result.Success -> {
                response.data.data?.run {

                    // Keeps only non-null widgets that pass isValidConfig and isNonCardItem, so
                    // the list shown matches the list searched for the scroll target below.
                    connectState.value = BrokerConnectData(connectAction,  dismissDialog,  syncStatusErrorDialog, widgets?.filterNotNull()?.filter { it.isValidConfig() && ConnectBrokerViewModel.isNonCardItem(it) })
                }
                uiStateEvent.value = BrokerConnectScreenEvents()
                connectState.value?.connectAction?.scrollState?.let { scrollState ->
                    connectState.value?.widgets?.filter { it.isValidConfig() && ConnectBrokerViewModel.isNonCardItem(it) }?.let { filteredWidgets ->
                        val index = filteredWidgets.indexOfFirst { scrollState.scrollTo != null && scrollState.scrollTo == it.id }

                        uiStateEvent.value = BrokerConnectScreenEvents(
                            scrollTo = if (index != -1) index else null
                        )
                    }
                }
            }
            is Result.Error -> {
                uiStateEvent.value = BrokerConnectScreenEvents(showError = response.error.message)
            }

            is Result.SuccessWithNoContent -> {
                uiStateEvent.value = BrokerConnectScreenEvents()
            }
        }
    }
}
