/*
 * Carries payment navigation actions as LiveData. Code writes to actionsLive, and observers read
 * the read-only actions view of the same object. Each PaymentAction variant selects one payment
 * screen, and only the webview variant carries data.
 */
package payment.state

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class PaymentViewModel(app: Application) : AndroidViewModel(app) {

    val actionsLive = MutableLiveData<PaymentAction>()
    val actions: LiveData<PaymentAction> = actionsLive

    sealed class PaymentAction {
        object PaymentFailed : PaymentAction()
        object SelectPayment : PaymentAction()
        data class OpenPaymentWebview(val subsriber: String) : PaymentAction()
        object StatusPolling : PaymentAction()
    }
}
