/*
 * Fetches SIP graph data through the common repository and publishes the outcome as a
 * SipGraphViewState on LiveData for the bottom sheet to observe. loadSipGraph launches a coroutine
 * in viewModelScope and wraps the repository call in RemoteSource.safeApiCall. It then maps each
 * Result branch to a state that holds either the graph data or an error message.
 */
package investments.sip.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.coroutines.CommonRepository
import com.raltanex.common.investments.sip.model.SipGraphResponse
import com.raltanex.common.investments.sip.model.SipGraphViewState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.launch

class SipGraphBottomSheetViewModel(
    private val commonRepository: CommonRepository,
    private val userId: String?
) : ViewModel() {

    private val graphState = MutableLiveData<SipGraphViewState>()
    val sipGraphState = graphState

    fun loadSipGraph(amount: Long, ticker: String?, investmentPeriodInYears: String?, year: String) {
        // Load the SIP graph...
        viewModelScope.launch {
            // The when covers Success, SuccessWithNoContent and Error; an empty response gives the
            // same error state as a failed call.
            when (val response = RemoteSource.safeApiCall {
                commonRepository.fetchSipGraph(userId, ticker, amount, investmentPeriodInYears, year)
            }) {
                is Result.Success -> {
                    // viewModelScope runs on the main dispatcher by default, which setValue
                    // requires; each finished call replaces the previous state.
                    this@SipGraphBottomSheetViewModel.graphState.setValue(
                        SipGraphViewState(
                            data = (response.data as SipGraphResponse).data
                        )
                    )
                }
                is Result.SuccessWithNoContent -> {
                    this@SipGraphBottomSheetViewModel.graphState.setValue(
                        SipGraphViewState(
                            errorMessage = "Something went wrong. Please try again later."
                        )
                    )
                }
                is Result.Error -> {
                    this@SipGraphBottomSheetViewModel.graphState.setValue(
                        SipGraphViewState(
                            errorMessage = "Something went wrong. Please try again later."
                        )
                    )
                }
            }
        }
    }
}

/** The SIP returns graph sheet's view model under the name the sheet and its range chips use. */
typealias SipGraphViewModel = SipGraphBottomSheetViewModel
