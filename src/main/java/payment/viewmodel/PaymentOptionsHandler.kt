/*
 * Hides the activity's progress whenever payment options arrive; the response is never read, so
 * null is handled the same way.
 */
package payment.viewmodel

import feature.payment.model.PaymentOptionsResponse
import feature.payment.ui.PaymentActivity

class PaymentOptionsHandler(private val activity: PaymentActivity) :
    Function1<PaymentOptionsResponse?, Unit> {
    override fun invoke(method: PaymentOptionsResponse?) {
        activity.hideProgress()
    }
}
