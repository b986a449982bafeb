/*
 * Drives an ITR auto-track screen: on creation it loads a page definition, takes its first widget
 * and fetches that widget's content, publishing the outcome on the page result. Separate calls
 * fetch the ITR, update a permission at a given path, or submit a Gmail token, and each one posts
 * a UiState for the screen. Any request failure is published on the page result instead of as a
 * UiState. When a response has status code 3, or a token is accepted, a local broadcast asks
 * dashboard cards to refresh. Accepting a token then starts fetchITR in a new coroutine.
 */
package app.investments.ui

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.actions.FirebaseDialogConfig
import app.viewmodel.SecondaryServiceViewModel
import com.raltanex.common.model.Cta
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.models.response.FetchITRandUpdatePermissionAPIResponse
import feature.stocks.models.response.DraraNoPageResponse
import feature.stocks.models.response.DraraNoWidgetDataResponse
import app.config.WidgetConfig
import drarano.DraraNoContentWidgetConfig
import kotlinx.coroutines.launch
import stocks.data.fetchITR
import app.resource.UiState as ViewState

/**
 * The three constructor strings are sent unchanged as the body of the widget data request.
 */
class AutoTrackITRViewmodel(
    application: Application,
    private val flowType: String,
    private val transferId: String,
    private val userFlowType: String
) : SecondaryServiceViewModel(application) {

    /**
     * Wraps the widget content that the screen renders once the widget fetch succeeds.
     */
    sealed class PageResult {
        data class ScreenData(val data: DraraNoContentWidgetConfig): PageResult()
    }

    /**
     * Of these variants, only Loading, PermissionPending, Processing, Refreshed and Content2 are
     * ever set inside this class.
     */
    sealed class UiState {
        object Loading: UiState()
        object PermissionPending: UiState()
        object Processing: UiState()
        object Refreshed: UiState()
        object Content2: UiState()
        data class GmailRetry(val data: FirebaseDialogConfig): UiState()
        data class OpenDeepLink(val navlink: String) : UiState()
        data class OpenWidgetBS(val cta: Cta?): UiState()
        object OpenZalroTra: UiState()
    }

    /**
     * Idle until widget content arrives, then Success with that content, or Failure with the error
     * message from any request in this class.
     */
    private val _pageResult = MutableLiveData<ViewState<PageResult>>()
    /** Set directly by the screen as well as by this view model. */
    val _uiState = MutableLiveData<UiState>()

    val pageResultLive: LiveData<ViewState<PageResult>>
        get() = _pageResult

    val uiStateLive: LiveData<UiState>
        get() = _uiState

    /**
     * Idle is posted before the page request starts, so observers have a value while it runs.
     */
    init {
        _pageResult.value = ViewState.Idle
        viewModelScope.launch {
            val response = RemoteSource.safeApiCall {
                settings.getDraraNoPageData(
                    "https://us-stocks-ext.example/auth/api/widget/get-page/itr_autotrack_page",
                    emptyMap()
                )
            }

            when (response) {
                is Result.Success -> {
                    // Each cast assumes the endpoint's response type, and a different type would
                    // throw ClassCastException.
                    val result = response.data as DraraNoPageResponse
                    // getOrNull keeps an empty or missing widget list from throwing; a null
                    // anywhere in this chain skips the widget fetch and leaves the page result at
                    // Idle.
                    val widget = result.data?.contentSection?.widgetList?.getOrNull(0)
                    val url = widget?.widgetUrl
                    // Only the first widget of the page is loaded, and only when it has a url
                    if (widget is WidgetConfig && !url.isNullOrEmpty()) {
                        val id = widget.id
                        _pageResult.value = ViewState.Idle
                        // The widget fetch runs in its own coroutine, so this page coroutine ends
                        // without waiting for it.
                        viewModelScope.launch {
                            fetchDraraNoWidgetData(id, url)
                        }
                    }
                }
                is Result.Error -> {
                    _pageResult.value = ViewState.Failure(response.error.message)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Suspends until the ITR call returns; on success UiState goes to Loading and then to
     * Content2, so a statusCode of 2 ends at Content2, while 3 sends the dashboard broadcast and
     * ends at Refreshed.
     */
    suspend fun fetchITR() {
        val response = RemoteSource.safeApiCall {
            settings.fetchITR()
        }

        when(response) {
            is Result.Success -> {
                _uiState.value = UiState.Loading
                val data = response.data as FetchITRandUpdatePermissionAPIResponse
                if (data.statusCode != 3) {
                    _uiState.value = UiState.Content2
                }
                else {
                    val localBroadcastManager = LocalBroadcastManager.getInstance(getApplication())
                    localBroadcastManager.sendBroadcast(Intent("intent_refresh_dashboard_cards"))
                    _uiState.value = UiState.Refreshed
                }
            }
            is Result.Error -> {
                // On error the UiState is left at Loading and the message goes to the page result,
                // so the failure reaches the page observer.
                _uiState.value = UiState.Loading
                _pageResult.value = ViewState.Failure(response.error.message)
            }
            else -> {
            }
        }
    }

    /**
     * Posts Success only when the response holds DraraNoContentWidgetConfig with non-null
     * widgetData, and posts Failure on error.
     */
    private suspend fun fetchDraraNoWidgetData(widgetID: Int, widgetUrl: String) {
        val requestBody: Map<String, String> = mutableMapOf(
            "flow_type" to flowType,
            "transfer_id" to transferId,
            "userFlowType" to userFlowType
        )
        val response = RemoteSource.safeApiCall {
            settings.fetchDraraNoWidgetData(widgetUrl, widgetID, requestBody)
        }

        when(response) {
            is Result.Success -> {
                val data = response.data as DraraNoWidgetDataResponse
                val widgetConfig = data.data
                // A response without widget data leaves the page result unchanged, so it stays
                // Idle.
                if (widgetConfig is DraraNoContentWidgetConfig && widgetConfig.widgetData != null) {
                    _pageResult.value = ViewState.Success(PageResult.ScreenData(data = widgetConfig))
                }
            }
            is Result.Error -> {
                _pageResult.value = ViewState.Failure(response.error.message)
            }
            else -> {
            }
        }
    }

    /**
     * Works like fetchITR but launches its own coroutine, so non-suspending callers can use it;
     * any statusCode other than 3 ends at PermissionPending instead of Content2.
     */
    fun fetchITRandUpdatePermission(path: String) {
        viewModelScope.launch {
            val response = RemoteSource.safeApiCall {
                settings.fetchITRandUpdatePermission(path)
            }

            when(response) {
                is Result.Success -> {
                    _uiState.value = UiState.Loading
                    val data = response.data as FetchITRandUpdatePermissionAPIResponse
                    if (data.statusCode != 3) {
                        _uiState.value = UiState.PermissionPending
                    }
                    else {
                        val localBroadcastManager = LocalBroadcastManager.getInstance(getApplication())
                        localBroadcastManager.sendBroadcast(Intent("intent_refresh_dashboard_cards"))
                        _uiState.value = UiState.Refreshed
                    }
                }
                is Result.Error -> {
                    _uiState.value = UiState.Loading
                    _pageResult.value = ViewState.Failure(response.error.message)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Sends the token and email under the "ITR" label; both a response with a body and one with no
     * content count as accepted.
     */
    fun onGmailTokenReceived(
        token: String,
        email: String,
    ) {
        viewModelScope.launch {
            val response = RemoteSource.safeApiCall {
                payment.onGmailTokenReceived("ITR", token, email)
            }

            when (response) {
                is Result.Success, is Result.SuccessWithNoContent -> {

                    // Ask the dashboard cards to refresh, then fetch the ITR again
                    val localBroadcastManager = LocalBroadcastManager.getInstance(getApplication())
                    localBroadcastManager.sendBroadcast(Intent("intent_refresh_dashboard_cards"))
                    // Processing is shown until the ITR fetch launched next replaces it with its
                    // own state.
                    _uiState.value = UiState.Processing
                    viewModelScope.launch {
                        fetchITR()
                    }
                }
                is Result.Error -> {
                    _uiState.value = UiState.Loading
                    _pageResult.value = ViewState.Failure(response.error.message)
                }
            }
        }
    }

}
