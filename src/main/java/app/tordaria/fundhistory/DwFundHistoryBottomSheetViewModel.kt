/*
 * Holds the UI state for one fund transfer's detail sheet and fills it through
 * FetchFundHistoryItemInfoCoroutine, which writes Success or Failure straight into viewState.
 */
package app.tordaria.fundhistory

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.resource.UiState
import app.viewmodel.SecondaryServiceViewModel
import com.raltanex.common.investments.model.DwFundHistoryItemBottomSheetResponse

class DwFundHistoryBottomSheetViewModel(application: Application) : SecondaryServiceViewModel(application) {
    val viewState = MutableLiveData<UiState<DwFundHistoryItemBottomSheetResponse>>()
    /**
     * state and mutableState are the same object as viewState, so all three share one value and
     * one set of observers.
     */
    val state: MutableLiveData<UiState<DwFundHistoryItemBottomSheetResponse>> = viewState
    val mutableState: MutableLiveData<UiState<DwFundHistoryItemBottomSheetResponse>> = viewState

    /** Fetches the transfer's details into viewState. */
    suspend fun fetchFundTransferItemInfo(id: Long) = FetchFundHistoryItemInfoCoroutine(this, id).invoke()
}
