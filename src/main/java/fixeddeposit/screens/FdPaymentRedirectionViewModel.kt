/*
 * Holds the redirection state as LiveData along with the request parameters, and starts
 * fetchRedirectionUrl in viewModelScope, so the fetch is cancelled together with the ViewModel.
 */
package fixeddeposit.screens

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.fixeddeposit.FdsRepository
import app.resource.UiState
import fixeddeposit.models.FdRedirectionResponse
import kotlinx.coroutines.launch

class FdPaymentRedirectionViewModel(
    application: Application,
    val fdsRepository: FdsRepository
) : AndroidViewModel(application) {
    val redirectionState = MutableLiveData<UiState<FdRedirectionResponse>>()

    /**
     * Same object as redirectionState, not a read-only copy, so observers and writers share one
     * LiveData.
     */
    val redirectionLiveData = redirectionState

    var detailsParamOne: String = ""

    /**
     * detailsParamTwo and detailsParamThree become the module and action codes of the request; set
     * them before calling fetchRedirectionDetails.
     */
    var detailsParamTwo: String = ""

    var detailsParamThree: String = ""

    /** Fetches the payment redirection of [providerType] into redirectionState. */
    fun fetchRedirectionDetails(providerType: String) {
        viewModelScope.launch { fetchRedirectionUrl(this@FdPaymentRedirectionViewModel, providerType) }
    }

}
