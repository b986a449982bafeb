/*
 * Keeps the broker-not-listed screen's UI state in one LiveData and starts the two network
 * coroutines that write to it. Because both write the same mutableState, whichever call finishes
 * last decides what observers see.
 */
package app.tordelia

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.resource.UiState as Resource
import app.viewmodel.ServiceViewModel
import feature.stocks.models.response.BrokerNotListedPageResponse

class BrokerNotListedViewModel(application: Application) : ServiceViewModel(application) {

    sealed class UiState {
        data class BrokerNotListedViewData(
            val data: BrokerNotListedPageResponse,
        ) : UiState()

        data class EmailTriggeredSuccessfully(
            val message: String,
        ) : UiState()

    }

    /**
     * state is the same object as mutableState, not a read-only view, so outside code can also
     * write to it.
     */
    val mutableState = MutableLiveData<Resource<UiState>>()
    val state: MutableLiveData<Resource<UiState>> = mutableState

    /** Loads the sheet's page content into state. */
    fun getData() {
        // Each call launches a new coroutine in viewModelScope; repeated calls run concurrently
        // and are cancelled when the view model is cleared.
        viewModelScope.launch { PageDataCoroutine(this@BrokerNotListedViewModel).run() }
    }

    /** Asks the server to email the user; the outcome arrives in state. */
    fun emailTriggerApi() {
        viewModelScope.launch { EmailTriggerCoroutine(this@BrokerNotListedViewModel).run() }
    }

}
