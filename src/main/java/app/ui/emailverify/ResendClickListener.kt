/*
 * Resends the verification email on a debounced click and reports progress and the outcome through
 * the view model's state LiveData.
 */
package app.ui.emailverify

import android.view.View
import androidx.lifecycle.viewModelScope
import app.data.coroutines.EmailVerificationRequest
import app.resource.UiState
import com.raltanex.android.ui.kyc.profile.emailverify.EmailVerificationActivity
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.launch
import app.common.view.DebouncedClickListener

class ResendClickListener(private val activity: EmailVerificationActivity) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        with(activity.viewModel) {
            viewModelScope.launch {
                // Idle is posted first so the observer shows progress before the request starts.
                stateLiveData.value = UiState.Idle
                viewModelScope.launch {
                    // The request runs with false as its first argument, and its Result is mapped
                    // onto a UiState.
                    when (val baseResponse =
                        RemoteSource.safeApiCall(false, EmailVerificationRequest(userRepository))) {
                        is Result.Success -> {
                            stateLiveData.value = UiState.Success(baseResponse.data)
                        }

                        is Result.Error -> {
                            // The failure carries the error's own message.
                            stateLiveData.value = UiState.Failure(baseResponse.error.message)
                        }

                        else -> {
                            stateLiveData.value =
                                UiState.Failure("Something went wrong. Please try again later.")
                        }
                    }
                }
            }
        }
    }

}
