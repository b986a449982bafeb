/*
 * Keeps the state of the broker selection and search screens and turns each SelectBrokersEvent
 * into either a UI event or a coroutine. Selection state lives in selectBrokersState, while
 * selectBrokersCtaState holds the search sheet's CTA; the coroutine classes receive this view
 * model, and the work is launched in viewModelScope, mostly on Dispatchers.IO. Results reach the
 * screen through dialogEvent, which carries screen-level errors and the open-sheet request, and
 * uiStateEvent, which carries the search sheet's loading and error state.
 */
package feature.stocks.ui.add.broker.connectBrocker

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import app.viewmodel.ServiceViewModel
import broker.connect.ui.BrokerConnectScreenEvents2
import broker.connect.ui.BrokerListingTrackingHandler
import broker.connect.ui.BrokerSearchFilterCoroutine
import broker.connect.ui.toggleSearchSelection
import broker.connect.ui.BrokerSelectedTrackingHandler
import broker.connect.ui.toggleBrokerSelection
import broker.connect.ui.BrokerSubmitSearchCoroutine
import broker.connect.ui.SearchBottomSheetData
import broker.connect.ui.SearchBottomSheetEvents
import broker.connect.ui.SubmitSelectedBrokersCoroutine
import feature.stocks.models.response.SelectBrokersData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectBrokersViewModel(application: Application) : ServiceViewModel(application) {

    val selectBrokersState = MutableLiveData<SelectBrokersData>()
    val selectBrokersStateLiveData : LiveData<SelectBrokersData> = selectBrokersState

    val dialogEvent = SingleLiveEvent<BrokerConnectScreenEvents2>()

    val selectBrokersCtaState = MutableLiveData<SearchBottomSheetData>()
    val selectBrokersCtaStateLiveData : LiveData<SearchBottomSheetData> = selectBrokersCtaState

    val uiStateEvent = SingleLiveEvent<SearchBottomSheetEvents>()

    /**
     * The when covers every SelectBrokersEvent subtype, so a new subtype must get a branch here.
     */
    fun handleEvent(it: SelectBrokersEvent) {

        when(it) {

            is SelectBrokersEvent.CtaClicked -> {

                // Loading is shown with an empty error before the search submission starts on the
                // IO dispatcher.
                uiStateEvent.value = SearchBottomSheetEvents(
                    isLoading = true, showError = "")

                // Tracking is skipped when no CTA state has been set.
                selectBrokersCtaState.value?.cta?.onValidTrackingEvents(BrokerListingTrackingHandler(this))

                viewModelScope.launch(Dispatchers.IO) {
                    BrokerSubmitSearchCoroutine(
                        this@SelectBrokersViewModel).invoke(this)
                }

            }

            is SelectBrokersEvent.BrokerSearchTextChanged -> {

                // Every text change launches its own coroutine; no job is kept, so earlier filters
                // are not cancelled here.
                viewModelScope.launch(Dispatchers.IO) {
                    BrokerSearchFilterCoroutine(
                        this@SelectBrokersViewModel,
                        it.txt
                    ).invoke(this)
                }

            }

            is SelectBrokersEvent.SearchScreenBrokerSelected -> {

                viewModelScope.launch(Dispatchers.IO) {
                    toggleSearchSelection(it.item)
                }

            }

            is SelectBrokersEvent.ConnectSelectedBrokersClicked -> {

                // Collects the ids of selected brokers, dropping null entries and null ids; the
                // plain let also receives null when no state is stored. For example, brokers A
                // selected with id "1", B unselected and C selected with no id give the list
                // ["1"].
                selectBrokersState.value?.brokersData?.brokers?.filter { it?.isSelected == true }?.mapNotNull { it?.brokerId }.let {
                    // A null state or an empty selection both show the error and submit nothing.
                    if(it.isNullOrEmpty()) {
                        dialogEvent.value = BrokerConnectScreenEvents2(showError = "Please select at least 1 broker to continue")
                    }
                    else {

                        // The submission and the tracking handler each get their own ArrayList
                        // copy of the id list.
                        viewModelScope.launch {
                            SubmitSelectedBrokersCoroutine(
                                this@SelectBrokersViewModel,
                                ArrayList(
                                    it
                                )
                            ).invoke()
                        }


                        selectBrokersState.value?.cta?.onValidTrackingEvents(
                            BrokerSelectedTrackingHandler(this, ArrayList(it))
                        )
                    }
                }

            }

            is SelectBrokersEvent.ScreenLoadRequested -> {

                // Screen load only opens the broker search sheet; it loads no data here.
                dialogEvent.value = BrokerConnectScreenEvents2(openSearchBrokerBottomSheet = true)
            }

            is SelectBrokersEvent.ConnectScreenBrokerSelected -> {

                viewModelScope.launch(Dispatchers.IO) {
                    toggleBrokerSelection(it.item)
                }

            }
        }
    }
}
