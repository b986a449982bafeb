/*
 * Holds the state behind a connect screen: whether the user's profile has a PAN, and the outcome
 * of adding a Gmail account from an email and auth token. Results go into private MutableLiveData
 * and are exposed read-only. The Gmail call runs in viewModelScope, and on success it asks other
 * screens to refresh through local broadcasts.
 */
package renvemex

import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.actions.FirebaseDialogConfig
import app.data.coroutines.AddGmailAccountContinuation
import app.data.coroutines.CommonRepository
import app.data.coroutines.UserRepository
import app.resource.UiState
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.launch

class BaseRenveMexConnectViewModel(
    app: BaseApplication,
    val commonRepository: CommonRepository,
    val userRepository: UserRepository
) : AndroidViewModel(app) {

    private val mutableMessage = MutableLiveData<UiState<String>>()
    private val mutablePanLinked = MutableLiveData<Boolean>()
    private val mutableEmailResult = MutableLiveData<UiState<FirebaseDialogConfig>>()

    val message: LiveData<UiState<String>> = mutableMessage
    val panLinked: LiveData<Boolean> = mutablePanLinked
    val emailResult: LiveData<UiState<FirebaseDialogConfig>> = mutableEmailResult

    fun checkPanLinked() {
        // True only when a profile exists and its panNum is non-empty; a missing profile or a null
        // or empty panNum gives false.
        mutablePanLinked.value = !userRepository.getAdvancedProfile()?.panNum.isNullOrEmpty()
    }

    fun onGmailTokenReceived(email: String, authToken: String) {
        // Reset to Idle synchronously before the call starts, so observers see the previous result
        // cleared.
        mutableMessage.value = UiState.Idle

        viewModelScope.launch {
            val result = RemoteSource.safeApiCall(call = AddGmailAccountContinuation("", userRepository, email, authToken))

            // Both success kinds send the two refresh broadcasts and report the email, while an
            // error reports its message.
            mutableMessage.value = when(result) {
                is Result.Success, is Result.SuccessWithNoContent -> {
                    LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(Intent("intent_refresh_dashboard_cards"))
                    LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(Intent("INTENT_BROADCAST_REFRESH_CC_MINIAPP"))
                    UiState.Success(email)
                }
                is Result.Error -> {
                    UiState.Failure(result.error.message)
                }
            }

        }
    }

}
