package app.dorravan

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import kotlinx.coroutines.launch
import otherasset.OtherAssetRepository

/** A step of the NPS auto-tracking (assure) flow, as DorraVanActivity's NpsEventConsumer shows it. */
sealed class NpsEvent {
    data object Loading : NpsEvent()
    data object Connected : NpsEvent()
    data class Failed(val message: String) : NpsEvent()
}

/**
 * Connects the chosen mailbox so NPS statements are tracked from e-mail. Setting selectedAccountId
 * (the deep link's defaultEmailId) starts the request once; setting it again, as a recreated
 * screen does, changes nothing while a step is already posted.
 */
class DorraVanViewModel(
    application: BaseApplication,
    private val repository: OtherAssetRepository
) : AndroidViewModel(application) {

    private val mutableState = MutableLiveData<NpsEvent>()
    val state: LiveData<NpsEvent> = mutableState

    var selectedAccountId: Int? = null
        set(value) {
            field = value
            if (value != null && mutableState.value == null) {
                connectEmail(value)
            }
        }

    private fun connectEmail(accountId: Int) {
        mutableState.value = NpsEvent.Loading
        viewModelScope.launch {
            when (val response = repository.connectEmailToNps(accountId.toString(), true)) {
                is Result.Error -> mutableState.value = NpsEvent.Failed(response.error.message)
                else -> mutableState.value = NpsEvent.Connected
            }
        }
    }
}
