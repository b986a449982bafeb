/*
 * Holds the user's email and exposes the resend request state as read-only LiveData.
 */
package app.ui.emailverify

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.coroutines.UserRepository
import app.resource.UiState
import com.raltanex.common.model.BaseResponse
import com.raltanex.core.BaseApplication

class EmailVerificationViewModel(val userRepository: UserRepository, app: BaseApplication) : AndroidViewModel(app) {

    /**
     * Read once when the view model is built, this becomes an empty string if there is no profile
     * or no email.
     */
    val email = MutableLiveData(userRepository.getBasicProfile()?.email ?: "")
    val stateLiveData = MutableLiveData<UiState<BaseResponse>>()
    val uiState: LiveData<UiState<BaseResponse>>
        get() = stateLiveData

}
