/*
 * Loads the PF sync status once when created and publishes screen state to uiState, and also
 * submits a UAN connection and turns actions into one-shot events. The init fetch stores the
 * response and first publishes a SetUanState. It then replaces that with an InProgressData state,
 * but only when the display data includes both steps and a CTA. connectUan reports success through
 * events as DoneEvent and reports failure through uiState. handleAction produces an event only for
 * the "redirect" type.
 */
package feature.epf.ui.portfolio.add

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.epf.model.PfSyncStatusResponse
import feature.epf.ui.portfolio.add.PfAddEvent.DoneEvent
import feature.epf.ui.portfolio.add.PfAddEvent.OpenDeepLink
import feature.epf.ui.portfolio.add.PfAddState.InProgressData
import feature.epf.ui.portfolio.add.PfAddState.SetUanState
import `in`.raltanex.R
import kotlinx.coroutines.launch
import app.resource.UiState
import app.viewmodel3.AppServicesViewModel
import app.livedata.SingleLiveEvent
import analytics.AnalyticsHelper

class AddPfPortfolioViewModel(application: Application) : AppServicesViewModel(application) {

    /**
     * Events for the host go here, kept apart from uiState, so a screen-state update and an event
     * don't overwrite each other.
     */
    val events = SingleLiveEvent<PfAddEvent>()
    val uiState = MutableLiveData<UiState<PfAddState>>()
    /** The last sync status read; not set until the first status call succeeds. */
    lateinit var response: PfSyncStatusResponse

    init {
        viewModelScope.launch {
            val result = RemoteSource.safeApiCall {
                services.value.getSyncStatus()
            }

            when (result) {
                is Result.Success<PfSyncStatusResponse> -> {
                    response = result.data
                    // SetUanState is published first, and a missing UAN becomes 0.0. If steps or
                    // CTA is absent, the early returns below leave this as the final state.
                    uiState.value = UiState.Success(SetUanState(result.data.uan ?: 0.0))
                    val heading = result.data.displayData?.header ?: "We'll process your request within 3 hours"
                    // With displayData null, or steps null, the coroutine stops here. An absent
                    // header would still have used the default text, and an absent footer becomes
                    // "".
                    val steps = result.data.displayData?.steps ?: return@launch
                    val cta= result.data.displayData?.cta ?: return@launch
                    val subheading = result.data.displayData?.footer ?: ""
                    uiState.value = UiState.Success(
                        InProgressData(
                            heading, subheading,
                            steps, cta
                        )
                    )
                }
                is Result.Error ->
                    uiState.value = UiState.Failure(result.error.message)
                else -> {}
            }
        }
    }

    fun connectUan(uan: String, dateOfBirth: String) {
        viewModelScope.launch {
            val result = RemoteSource.safeApiCall {
                services.value.connectUAN(uan, dateOfBirth)
            }
            when (result) {
                is Result.Success -> {
                    // On success only the event is sent. uiState keeps whatever the status fetch
                    // last set.
                    events.value = DoneEvent
                }
                is Result.Error ->
                    uiState.value = UiState.Failure(result.error.message)
                else -> {}
            }
        }
    }

    /** Sends the analytics event [event] with no properties. */
    fun logEvent(event: String) {
        AnalyticsHelper.track(getApplication<Application>(), event, emptyArray(), false)
    }

    fun handleAction(type: String, link: String) {
        when (type) {
            "redirect" -> events.postValue(OpenDeepLink("https://"+ getApplication<Application>().getString(R.string.deeplink_host) + link))
            "api" -> {

            }
            "close" -> {

            }
        }

    }



}
