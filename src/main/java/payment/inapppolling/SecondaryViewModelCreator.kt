/*
 * Builds the generic payment status polling view model with the same inputs as the in-app creator:
 * the fragment's analytics tracker and the payment repository from its BaseApplication.
 */
package payment.inapppolling

import com.raltanex.core.BaseApplication
import payment.polling.ui.GenericPaymentStatusPollingViewModel
import app.payment.continuations.PaymentRepository

class SecondaryViewModelCreator(private val fragment: InAppPollingFragment) :
    () -> GenericPaymentStatusPollingViewModel {
    override fun invoke(): GenericPaymentStatusPollingViewModel {
        return GenericPaymentStatusPollingViewModel(
            fragment.analyticsTracker,
            PaymentRepository.getInstance(fragment.requireActivity().application as BaseApplication)
        )

    }
}
