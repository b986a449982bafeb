package app.payment.twofa

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import app.payment.continuations.PaymentRepository
import com.raltanex.common.model.sip.HowSipWorksData
import kotlinx.coroutines.launch

/**
 * Holds 2FA screen state. The repository is built lazily on first access.
 */
class TwoFAViewModel(application: Application) : AndroidViewModel(application) {

    val viewState = SingleLiveEvent<Redeem2FANavigateTo>()

    /**
     * Same instance as viewState, not a copy.
     */
    val exposedViewState: SingleLiveEvent<Redeem2FANavigateTo> = viewState

    val repository = lazy { PaymentRepository.getInstance(getApplication()) }

    /**
     * Written by the redeem URL fetch and read when the SIP sheet is shown.
     */
    var bottomSheetInfo: HowSipWorksData? = null

    /** Shows the loader, then fetches the signed 2FA url for the basket; the result arrives as one state. */
    fun fetch2FARedeemUrl(basketId: Int) {
        viewState.value = Redeem2FANavigateTo(showLoader = true)
        viewModelScope.launch { Fetch2FARedeemUrlCoroutine(this@TwoFAViewModel, basketId)() }
    }

    /** Shows the loader, then reports the basket's 2FA auth status; the result arrives as one state. */
    fun updateTwoFaStatus(basketId: Int, authStatus: String) {
        viewState.value = Redeem2FANavigateTo(showLoader = true)
        viewModelScope.launch { UpdateTwoFARedeemStatusAction(this@TwoFAViewModel, basketId, authStatus)() }
    }
}
