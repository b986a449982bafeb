/*
 * Loads the status of one withdrawal and publishes it to statusData as a UiState, polling again
 * every five seconds while the server marks the status as further pollable. Each request first
 * publishes Idle, then either Success with a ScreenData built by publishScreenData or Failure with
 * the error message. statusJob points at the most recent poll's coroutine, so a caller can stop
 * the chain by cancelling it.
 */
package app.stocks.withdrawal

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.resource.UiState
import app.viewmodel.SecondaryServiceViewModel
import com.raltanex.common.customview.StatusScreenDetailCardView
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.models.response.SbmRemittanceStatusResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SuperSaverWithdrawStatusViewModel(
    private val withdrawalId: Int, application: Application
) : SecondaryServiceViewModel(application) {

    private val statusLiveData = MutableLiveData<UiState<ScreenState>>()
    val statusData : LiveData<UiState<ScreenState>> = statusLiveData
    var statusJob: Job? = null
    private val pollDelayMillis = 5000L

    fun fetchWithdrawStatus() {
        // Observers see Idle again before every poll, not only before the first one.
        statusLiveData.value = UiState.Idle
        statusJob = viewModelScope.launch {
            val repository = settings
            // Result types other than Success and Error publish nothing, which leaves the Idle
            // state in place.
            when (val result = RemoteSource.safeApiCall {
                repository.getWithdrawStatus(withdrawalId)
            }) {
                is Result.Success -> {
                    // Keep polling while the server reports that the status may still change
                    if (result.data.isFurtherPollable == true) {
                        publishScreenData(result)
                        // delay is cancellable, so cancelling statusJob during the wait ends
                        // polling before the next request.
                        delay(pollDelayMillis)
                        // Starts a new coroutine rather than looping, and that coroutine replaces
                        // statusJob, so the job a caller cancels is always the latest one.
                        fetchWithdrawStatus()
                    } else {
                        publishScreenData(result)
                    }
                }
                is Result.Error -> statusLiveData.value = UiState.Failure(result.error.message)
                else -> {}
            }
        }
    }

    /**
     * Null labels, values, heading, text and logo become empty strings, and a missing
     * checkStatusEnabled becomes false. An absent or empty card list gives no card fields.
     */
    private fun publishScreenData(result: Result.Success<SbmRemittanceStatusResponse>) {
        val list = ArrayList<StatusScreenDetailCardView.CardField>()
        if (result.data.cardDetails?.list.orEmpty().isNotEmpty()) {
            result.data.cardDetails?.list?.forEach { item ->
                    list.add(
                        StatusScreenDetailCardView.CardField(
                            item.label.orEmpty(), item.value.orEmpty()
                        )
                    )
            }
        }
        statusLiveData.value = UiState.Success(
            ScreenState.ScreenData(
                heading = result.data.heading.orEmpty(),
                text = result.data.text.orEmpty(),
                cardFields = list,
                cardLogo = result.data.cardDetails?.logo.orEmpty(),
                cta = result.data.ctaConfig,
                lottie = result.data.lottie,
                checkStatusEnabled = result.data.checkStatusEnabled ?: false,
                ))
    }

    sealed class ScreenState {
        data class ScreenData(
            val heading: String,
            val text: String,
            val cardFields: List<StatusScreenDetailCardView.CardField>,
            val infoItem: String = "",
            val cardLogo: String,
            val cta: SbmRemittanceStatusResponse.CtaConfig?,
            val lottie: String?,
            val checkStatusEnabled: Boolean
            ) : ScreenState()
    }
}
