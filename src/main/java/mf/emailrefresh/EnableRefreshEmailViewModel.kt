/*
 * Holds the email list state and the refresh request state as LiveData of UiState. On creation it
 * either publishes a supplied response or fetches one. Each request first posts Idle, then awaits
 * the repository Result and maps it to Success or Failure. It posts from viewModelScope, which
 * runs on the main dispatcher, so setValue is allowed.
 */
package mf.emailrefresh

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.coroutines.CommonRepository
import app.resource.UiState
import com.raltanex.common.model.EmailRefreshResponse
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import androidx.lifecycle.viewModelScope
import feature.mutualfunds.data.MutualFundRepository
import feature.mutualfunds.models.response.KarvyResponse
import kotlinx.coroutines.launch

class EnableRefreshEmailViewModel(
    private val investmentType: Int?,
    response: EmailRefreshResponse?,
    private val commonRepo: CommonRepository,
    private val mfRepo: MutualFundRepository,
    application: BaseApplication
) : AndroidViewModel(application) {

    private val mutableEmailState = MutableLiveData<UiState<EmailRefreshResponse>>()
    val emailState: LiveData<UiState<EmailRefreshResponse>> = mutableEmailState

    private val mutableRefreshState =
        MutableLiveData<UiState<List<KarvyResponse>>>()
    val refreshState: LiveData<UiState<List<KarvyResponse>>> = mutableRefreshState

    /**
     * A response passed in from arguments skips the network fetch entirely.
     */
    init {
        if (response == null) {
            getEmailPreferences()
        } else {
            mutableEmailState.setValue(UiState.Success(response))
        }
    }

    /**
     * Public so the sheet can reload after returning from the add-email deeplink.
     */
    fun getEmailPreferences() {
        viewModelScope.launch {
            mutableEmailState.setValue(UiState.Idle)
            val emailResponse = commonRepo.getEmailRefreshPreferences(investmentType)
            val state: UiState<EmailRefreshResponse> = when (emailResponse) {
                is Result.Success -> {
                    UiState.Success(emailResponse.data)
                }
                is Result.SuccessWithNoContent -> {
                    // An empty body is not a usable email list, so it becomes a Failure with a
                    // fixed message.
                    UiState.Failure("Something went wrong. Please try again later.")
                }
                is Result.Error -> {
                    UiState.Failure(emailResponse.error.message)
                }
            }
            mutableEmailState.setValue(state)
        }
    }

    /**
     * Each call starts a new request; the sheet disables Refresh while Idle to avoid overlapping
     * calls.
     */
    fun onRefreshClicked(emails: ArrayList<String>) {
        viewModelScope.launch {
            mutableRefreshState.setValue(UiState.Idle)
            val refreshResponse = mfRepo.generateKarvyStatement(emails)
            val state: UiState<List<KarvyResponse>> = when (refreshResponse) {
                is Result.Success -> {
                    UiState.Success(refreshResponse.data)
                }
                is Result.SuccessWithNoContent -> {
                    // An empty body still counts as a successful refresh, so the sheet closes just
                    // as it does with data.
                    UiState.Success(emptyList())
                }
                is Result.Error -> {
                    UiState.Failure(refreshResponse.error.message)
                }
            }
            mutableRefreshState.setValue(state)
        }
    }
}
