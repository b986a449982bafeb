/*
 * Keeps the completed-screen data in LiveData and turns BrokerConnectAction events into a one-shot
 * navigation event or a data load. A back press reuses the current data's CTA: it fires the CTA's
 * tracking events, maps the CTA to another action and runs that action through the same method.
 * Actions other than the three handled ones are ignored.
 */
package feature.stocks.ui.add.broker.connectBrocker

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.ServiceViewModel
import app.livedata.SingleLiveEvent
import app.ui.isNotNullOrBlank
import broker.connect.ui.BrokerConnectCompleteData
import broker.connect.ui.BrokerConnectScreenEvents
import broker.connect.ui.BrokerSelectionTrackingHandler
import broker.connect.ui.GetCompletedScreenData
import kotlinx.coroutines.launch

/**
 * ViewModel for broker connection completed screen.
 */
class BrokerCompletedViewModel(application: Application) : ServiceViewModel(application) {

    /**
     * Public and writable next to the read-only state view; while its value is null, a back press
     * does nothing.
     */
    val mutableState = MutableLiveData<BrokerConnectCompleteData?>()
    val state: LiveData<BrokerConnectCompleteData?> = mutableState

    val navigationEvents = SingleLiveEvent<BrokerConnectScreenEvents>()

    fun handleEvent(event: BrokerConnectAction) {
        when (event) {
            is BrokerConnectAction.BackPressed -> {
                val cta = mutableState.value?.cta
                if (cta != null) {
                    cta.onValidTrackingEvents(BrokerSelectionTrackingHandler(this))
                    val action = BrokerConnectAction.ActionMapper.fromCta(cta)
                    handleEvent(action)
                }
            }

            is BrokerConnectAction.Navigate -> {
                // A navigation event needs an Android link that is neither null nor blank;
                // otherwise nothing is emitted.
                val android = event.cta.request?.navlink?.android
                if (android != null && android.isNotNullOrBlank()) {
                    navigationEvents.value = BrokerConnectScreenEvents(navigate = android)
                }
            }

            is BrokerConnectAction.ShowLoader->{
                viewModelScope.launch {
                    GetCompletedScreenData(this@BrokerCompletedViewModel)()
                }
            }

            else -> Unit
        }
    }
}
