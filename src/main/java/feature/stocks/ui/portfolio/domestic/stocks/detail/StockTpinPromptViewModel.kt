/*
 * Turns BrokerAction values from the TPIN prompt into StockOrderPageViewEvents posted on a
 * SingleLiveEvent. It also holds the prompt data in mutableTpinPromptData, exposed read-only under
 * two names. Exit, open-HTML and navigate actions set the event value directly, so handleAction
 * must run on the main thread. API calls are passed to TpinPromptApiCallHandler, which gets this
 * view model.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import broker.connect.ui.BrokerAction
import feature.stocks.models.response.StockTpinPromptData
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import app.ui.isNotNullOrBlank
import app.viewmodel.ServiceViewModel
import stocks.data.StocksRepository

class StockTpinPromptViewModel(application: Application) :
    ServiceViewModel(application) {

    /**
     * SingleLiveEvent delivers each event once, so an observer that re-subscribes does not replay
     * an exit or navigation.
     */
    val viewEvents = SingleLiveEvent<StockOrderPageViewEvents>()

    /** The same events, as the page fetcher and the api-call handler name them. */
    val events: SingleLiveEvent<StockOrderPageViewEvents> get() = viewEvents

    val mutableTpinPromptData = MutableLiveData<StockTpinPromptData>()
    val tpinPromptData: LiveData<StockTpinPromptData>
        get() = mutableTpinPromptData

    /** The prompt data, as the progress view names it. */
    val promptData: LiveData<StockTpinPromptData> get() = mutableTpinPromptData

    /** The stocks repository, as the page fetcher names it. */
    val repository: StocksRepository get() = config

    var pageSource: String = ""

    var pageTitle: String = ""

    /**
     * Each handled action posts a new event with only one field set. Actions not listed are
     * ignored.
     */
    fun handleAction(action: BrokerAction) {
        when (action) {
            is BrokerAction.ExitScreen -> {
                viewEvents.value =
                    StockOrderPageViewEvents(
                        exitScreen = true
                    )
            }
            is BrokerAction.OpenHtml -> {
                // Opens the form carried by the current TPIN prompt data
                viewEvents.value =
                    StockOrderPageViewEvents(
                        openHtmlFormScreen = tpinPromptData.value?.form
                    )
            }
            is BrokerAction.ApiCall -> {
                // Runs in viewModelScope, so the call is cancelled when this view model is
                // cleared.
                viewModelScope.launch {
                    TpinPromptApiCallHandler(
                        viewModel = this@StockTpinPromptViewModel,
                        apiCall = action
                    ).handle()
                }
            }
            is BrokerAction.Navigate -> {
                // Emits nothing if any link in the chain is null or the Android navlink is blank.
                action.cta.request?.navlink?.android?.takeIf {
                    it.isNotNullOrBlank()
                }?.let {
                    viewEvents.value =
                        StockOrderPageViewEvents(
                            navigate = it
                        )
                }
            }
            else -> { }
        }
    }

}
