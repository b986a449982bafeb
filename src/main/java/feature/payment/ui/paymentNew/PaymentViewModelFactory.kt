/*
 * Builds a PaymentViewModel from the activity's application, as the lambda passed to
 * LambdaViewModelFactory.
 */
package feature.payment.ui.paymentNew

import payment.state.PaymentViewModel

class PaymentViewModelFactory(private val activity: PaymentActivityNew) :
    Function0<PaymentViewModel> {
    override fun invoke(): PaymentViewModel {
        return PaymentViewModel(activity.application)
    }
}
