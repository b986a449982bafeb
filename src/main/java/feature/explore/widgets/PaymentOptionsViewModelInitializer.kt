/*
 * Builds the PaymentOptionsViewModel for LambdaViewModelFactory. The host activity's single
 * tracker is passed to the view model and to the use case, which is backed by the shared
 * PaymentRepository instance.
 */
package feature.explore.widgets

import com.raltanex.core.BaseApplication
import app.payment.continuations.PaymentRepository
import feature.payment.ui.genericPayment.paymentoptions.PaymentOptionsViewModel
import app.payment.paymentoptions.PaymentOptionsUseCase

class PaymentOptionsViewModelInitializer(
    private val activity: PaymentHostActivity
) : () -> PaymentOptionsViewModel {
    override fun invoke(): PaymentOptionsViewModel {
        // The cast throws ClassCastException if the application is not a BaseApplication.
        return PaymentOptionsViewModel(
            activity.tracker,
            PaymentOptionsUseCase(
                PaymentRepository.getInstance(activity.application as BaseApplication),
                activity.tracker
            )
        )
    }
}
