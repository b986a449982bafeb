/*
 * Builds a PaymentStatusViewModel from the payment and common repositories, both obtained from the
 * hosting activity's application.
 */
package paymentstatus

import androidx.lifecycle.ViewModel
import app.payment.continuations.PaymentRepository
import app.data.coroutines.CommonRepository
import com.raltanex.core.BaseApplication

class PaymentStatusViewModelInitializer(private val fragment: ConfirmationBottomSheet) :
    () -> ViewModel {
    override fun invoke(): ViewModel {
        // The fragment must be attached, or requireActivity throws, and the application must be a
        // BaseApplication, or the cast fails.
        val baseApplication = fragment.requireActivity().application as BaseApplication
        val paymentRepository = PaymentRepository.getInstance(baseApplication)
        val commonRepository = CommonRepository.getInstance(baseApplication)
        return PaymentStatusViewModel(
            paymentRepository = paymentRepository,
            commonRepository = commonRepository
        )
    }
}
