/*
 * Fetches the form URL for one bank and publishes the outcome as a UiState. Each call first posts
 * Idle, then one Success or Failure. A Success wraps OpenUrl when the response has a URL and
 * NoFormUrl when it does not. An empty response becomes a Failure with a fixed message.
 */
package app.bankselect

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import app.resource.UiState
import app.viewmodel.SecondaryServiceViewModel
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.launch
import stocks.data.GetA2FormUrl

class LockDownViewModel(val bankId: Int, application: BaseApplication) :
    SecondaryServiceViewModel(application) {

    sealed class FormUrlResult {
        data class OpenUrl(val url: String) : FormUrlResult()
        object NoFormUrl : FormUrlResult()
    }

    /**
     * The mutable holder stays private; callers only observe state.
     */
    private val mutableState = SingleLiveEvent<UiState<FormUrlResult>>()
    val state: LiveData<UiState<FormUrlResult>> = mutableState

    fun getFormURL() {
        viewModelScope.launch {
            // Posted before the request, so the screen shows progress while it runs.
            mutableState.value = UiState.Idle
            when (val result = RemoteSource.safeApiCall { GetA2FormUrl(settings, bankId)() }) {
                is Result.Success -> {
                    val formUrl = result.data.formUrl
                    // A null formUrl is not an error: the screen only hides progress.
                    mutableState.value = if (formUrl != null) {
                        UiState.Success(FormUrlResult.OpenUrl(formUrl))
                    } else {
                        UiState.Success(FormUrlResult.NoFormUrl)
                    }
                }
                is Result.Error -> {
                    mutableState.value = UiState.Failure(result.error.message)
                }
                is Result.SuccessWithNoContent -> {
                    mutableState.value = UiState.Failure("Something went wrong. Please try again later.")
                }
            }
        }
    }
}
