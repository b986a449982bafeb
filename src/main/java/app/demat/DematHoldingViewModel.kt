/*
 * Holds the demat holding screen's state and starts its two loads. Each fetch runs in
 * viewModelScope, so it ends when the view model is cleared. Both fetches write mutableState, and
 * each carries over the part the other set. Summary alerts and fund commission details go to their
 * own LiveData, wrapped in UiState.Success.
 */
package app.demat

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import app.resource.UiState
import kotlinx.coroutines.launch
import lumpsum.FolioSelectionViewModel

class DematHoldingViewModel(application: Application) : FolioSelectionViewModel(application) {

  val mutableState = SingleLiveEvent<DematHoldingViewState>()
  /**
   * This is the same object as mutableState, not a read-only view, so any holder of state can also
   * set values.
   */
  val state = mutableState

  val summaryLiveData = MutableLiveData<UiState<DematAlertsViewData>>()

  val fundsLiveData = MutableLiveData<UiState<List<DematFundsRegularCommissionViewData>>>()

  /** Loads the holdings summary and its alerts (FetchDematSummaryCoroutine). */
  fun fetchDematSummary() {
    viewModelScope.launch { FetchDematSummaryCoroutine(this@DematHoldingViewModel).invoke() }
  }

  /** Loads the demat funds and their commission alerts (FetchDematFundsCoroutine). */
  fun fetchDematFunds() {
    viewModelScope.launch { FetchDematFundsCoroutine(this@DematHoldingViewModel).invoke() }
  }
}
