/*
 * Fetches the IndAssure e-mail list once, when the view model is created, and publishes it through
 * emails. Progress and errors go through the shared PermissionState LiveData.
 */
package talsaria

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.coroutines.UserRepository
import com.raltanex.common.model.EmailsList
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.launch

/**
 * Loads the investments IndAssure tracks from e-mail for the safe-and-secure screen. [source] is
 * the screen the user came from.
 */
class RenveMexPermissionViewModel(
    private val userRepository: UserRepository,
    val source: String,
) : ViewModel() {

    val mutableState = MutableLiveData<PermissionState>()
    val state: LiveData<PermissionState> = mutableState

    private val mutableEmails = MutableLiveData<EmailsList.EmailList?>()
    val emails: LiveData<EmailsList.EmailList?> = mutableEmails

    init {
        viewModelScope.launch {
            // Loading is posted before the call and Dismiss right after it, whatever the result,
            // so the progress is gone before an error or the list arrives.
            mutableState.value = PermissionState.Loading
            val result = RemoteSource.safeApiCall { userRepository.getUserApi().getAssureEmailsList() }
            mutableState.value = PermissionState.Dismiss
            // Any Result other than Success or Error posts nothing beyond Dismiss.
            when (result) {
                // A response without lists leaves the containers hidden.
                is Result.Success -> result.data.emails?.let { mutableEmails.value = it }
                is Result.Error -> mutableState.value = PermissionState.ShowError(result.error.message)
                else -> {}
            }
        }
    }
}
