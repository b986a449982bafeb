/*
 * When the factory invokes it as a zero-argument function, it supplies the mandate view model
 * built on a PaymentRepository taken from the activity's application, which must be a
 * BaseApplication or the cast throws.
 */
package feature.payment.ui.mandate.generic

import com.raltanex.core.BaseApplication
import mandate.ui.GenericAddMandateViewModel
import app.payment.continuations.PaymentRepository

class MandateViewModelProvider(private val activity: GenericAddMandateActivity) : Function0<GenericAddMandateViewModel> {

    override fun invoke(): GenericAddMandateViewModel {
        val application = activity.application as BaseApplication
        val instance = PaymentRepository.getInstance(application)
        return GenericAddMandateViewModel(instance)
    }
}
