package fixeddeposit.screens

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.fixeddeposit.FdsRepository
import app.resource.UiState
import com.raltanex.common.model.PaymentsRedirectionData
import fixeddeposit.models.FdWithdrawViewState

/**
 * Holds two separate streams: the checkout screen state, and the redirection that follows a popup
 * CTA.
 */
class FdWithdrawViewModel(val fdRepository: FdsRepository): ViewModel() {
    val stateLiveData = MutableLiveData<UiState<FdWithdrawViewState>>()
    val state: MutableLiveData<UiState<FdWithdrawViewState>>
        get() = stateLiveData

    val redirectionLiveData = MutableLiveData<UiState<PaymentsRedirectionData>>()
    val redirection: MutableLiveData<UiState<PaymentsRedirectionData>>
        get() = redirectionLiveData

    /**
     * Stays empty until set, and is sent both to the checkout call and to the OTP sheet.
     */
    var accountNumber = ""

    /**
     * The holding id read from the deep link's "id" parameter; the confirmation screen is fetched
     * for it.
     */
    var fdId = ""
}
