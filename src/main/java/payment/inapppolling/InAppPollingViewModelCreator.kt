/*
 * Builds the in-app polling view model from the fragment's analytics tracker and the payment
 * repository obtained from the application, which must be a BaseApplication.
 */
package payment.inapppolling

import com.raltanex.core.BaseApplication
import app.payment.continuations.PaymentRepository

class InAppPollingViewModelCreator(private val fragment: InAppPollingFragment) :
    () -> PaymentsInAppPollingViewModel {
    override fun invoke(): PaymentsInAppPollingViewModel {
        return PaymentsInAppPollingViewModel(
            fragment.analyticsTracker,
            PaymentRepository.getInstance(fragment.requireActivity().application as BaseApplication)
        )

    }
}
