package app.payment.twofa

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.livedata.SingleLiveEvent
import app.payment.continuations.PaymentRepository
import com.raltanex.common.model.sip.HowSipWorksData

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
}
