/*
 * Holds this page's state and runs the autoTrackDescriptionBlock request in two flows. The initial
 * load turns a successful response into WidgetData. After a Gmail token arrives, the same request
 * runs again: only an active info-toggle widget becomes TradeAddedState, and anything else becomes
 * Idle. Each stream is private mutable LiveData exposed read-only; writes through value expect the
 * main thread, while coroutine results use postValue.
 */
package feature.stocks.ui.renvemex

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.actions.FirebaseDialogConfig
import app.actions.WidgetType
import app.resource.UiState
import app.viewmodel.ServiceViewModel
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.models.response.widget.WidgetRenveMexResponse
import feature.stocks.ui.renvemex.widget.model.RenveMexInfoToggleComponentConfig
import kotlinx.coroutines.launch
import stocks.data.autoTrackDescriptionBlock

class RenveMexViewModel(application: Application) :
    ServiceViewModel(application = application) {

    private val gmailConnectStatus = MutableLiveData<UiState<String>>()
    val gmailConnectStatusLiveData: LiveData<UiState<String>>
        get() = gmailConnectStatus

    private val loadingState = MutableLiveData<UiState<RenveMexState>>()
    val loadingStateLiveData: LiveData<UiState<RenveMexState>>
        get() = loadingState

    private val scopeErrorEvent = MutableLiveData<UiState<FirebaseDialogConfig>>()
    val scopeErrorEventLiveData: LiveData<UiState<FirebaseDialogConfig>>
        get() = scopeErrorEvent

    fun getScopeErrorEvent() {
        // The remote-config entry is parsed as JSON into a dialog config; if parsing returns null,
        // no event is emitted.
        val firebaseValue = user.remoteConfig.getValue("ind_auto_track_scope_error")
        BaseApplication.getJsonParser().fromJson(FirebaseDialogConfig::class.java, firebaseValue.asString())?.let {
            scopeErrorEvent.value = UiState.Success(it)
        }
    }

    fun getGmailTokenReceived(emailId: String, token: String) {
        // Marks the connect status Idle for the state handler before the request starts.
        gmailConnectStatus.value = UiState.Idle
        viewModelScope.launch {
            getForeignInvestmentSelectedExchangeTrackerModel()
        }
    }

    private suspend fun getForeignInvestmentSelectedExchangeTrackerModel() {
        // For a widget list [other, active INFO_TOGGLE, inactive INFO_TOGGLE], find stops at the
        // second entry, so TradeAddedState is posted and the third entry is never checked.
        RemoteSource.safeApiCall { autoTrackDescriptionBlock(config) }.es {
            when (it) {
                is UiState.Success -> {
                    // TradeAddedState is posted only when the first INFO_TOGGLE_COMPONENT widget
                    // is an RenveMexInfoToggleComponentConfig in the active state. A missing
                    // widget, another state or a non-success result all post Idle.
                    it.data.data?.contentSection?.widgetList?.find { widget ->
                        widget.type == WidgetType.INFO_TOGGLE_COMPONENT.type
                    }?.let { widget ->
                        if (widget is RenveMexInfoToggleComponentConfig
                            && widget.infoToggleComponentState == INFO_TOGGLE_STATE_ACTIVE
                        ) {
                            loadingState.postValue(UiState.Success(RenveMexState.TradeAddedState))
                        } else {
                            loadingState.postValue(UiState.Idle)
                        }
                    } ?: kotlin.run {
                        loadingState.postValue(UiState.Idle)
                    }
                }
                else -> loadingState.postValue(UiState.Idle)
            }
        }
    }

    fun getRenveMexInvestmentsData() {
        // Idle is set synchronously so the activity shows its fallback while loading; a Success
        // becomes WidgetData, an Idle result is posted again, and any other result leaves the
        // state unchanged.
        loadingState.value = UiState.Idle
        viewModelScope.launch {
            RemoteSource.safeApiCall { autoTrackDescriptionBlock(config) }.es {
                when (it) {
                    is UiState.Idle -> {
                        loadingState.postValue(UiState.Idle)
                    }
                    is UiState.Success -> {
                        loadingState.postValue(UiState.Success(RenveMexState.WidgetData(it.data)))
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The two outcomes carried in loadingState: WidgetData binds the page, while TradeAddedState
     * makes the activity broadcast, open the portfolio and finish.
     */
    sealed class RenveMexState {
        data class WidgetData(val data : WidgetRenveMexResponse) : RenveMexState()
        object TradeAddedState : RenveMexState()
    }
}
