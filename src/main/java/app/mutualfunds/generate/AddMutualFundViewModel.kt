/*
 * Fetches the mutual fund statement status and turns it into UI events. fetchCurrentStatus runs
 * the call on viewModelScope, stores the response in statementStatus, then posts a status code and
 * an email message to statusEvents. ecasEmails builds the email list from whatever statementStatus
 * holds when it is read.
 */
package app.mutualfunds.generate

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.resource.UiState
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.mutualfunds.data.MfStatementStatusBlock
import feature.mutualfunds.models.response.MfStatementStatusResponse
import `in`.raltanex.R
import kotlinx.coroutines.launch
import lumpsum.FolioSelectionViewModel

class AddMutualFundViewModel(application: Application) : FolioSelectionViewModel(application) {
    /**
     * Last successful response; null until a call succeeds, and an error leaves the previous value
     * in place.
     */
    var statementStatus: MfStatementStatusResponse? = null

    val mutableState: MutableLiveData<MfGenerateState> = MutableLiveData()
    val state: LiveData<MfGenerateState> = mutableState

    /**
     * Each fetch posts Idle first, then either two Success events or one Failure.
     */
    val statusEvents: MutableLiveData<UiState<MfStatusEvent>> = MutableLiveData()
    /**
     * Computed from the current statementStatus on each access; null entries or emails become "",
     * e.g. [a@x, null] gives ["a@x", ""].
     */
    val ecasEmails get() = lazyOf(
        statementStatus?.ecasEmails?.map { it?.connectedEmail ?: "" }
    )

    fun fetchCurrentStatus() {
        viewModelScope.launch {
            statusEvents.value = UiState.Idle

            val response = RemoteSource.safeApiCall(
                call = MfStatementStatusBlock(repository.getApiService())
            )

            // Only Success and Error post a result; any other Result leaves statusEvents at Idle.
            when (response) {
                is Result.Success -> {
                    // Must be set before ecasEmails is read, since it reads statementStatus
                    // then.
                    statementStatus = response.data
                    // With missing or empty emails the status is 1 and the generic message is
                    // posted, its emails being null or an empty list.
                    if (response.data.ecasEmails.isNullOrEmpty()) {
                        // Two values are set back to back, so an observer that is not active at
                        // that moment only gets the EmailMessage.
                        statusEvents.value =
                            UiState.Success(
                                MfStatusEvent.CurrentStatus(
                                    1
                                )
                            )
                        statusEvents.value = UiState.Success(
                            MfStatusEvent.EmailMessage(
                                getApplication<BaseApplication>().getString(R.string.msg_mf_success_emails_generic),
                                ecasEmails.value
                            )
                        )
                    } else {
                        // joinToString separates with ", ", so ["a@x", "b@y"] fills the message as
                        // "a@x, b@y".
                        statusEvents.value = UiState.Success(
                            MfStatusEvent.EmailMessage(
                                getApplication<BaseApplication>().getString(
                                    R.string.msg_mf_success_emails,
                                    ecasEmails.value?.joinToString()
                                ), ecasEmails.value
                            )
                        )
                        // Here the status follows the message, the reverse of the empty branch; a
                        // null karvyRequested on the first entry falls back to 1.
                        statusEvents.value =
                            UiState.Success(
                                MfStatusEvent.CurrentStatus(
                                    statementStatus?.ecasEmails?.firstOrNull()?.karvyRequested
                                        ?: 1
                                )
                            )
                    }
                }
                is Result.Error -> {
                    statusEvents.value = UiState.Failure(response.error.message)
                }
                else -> {}
            }
        }
    }


}
