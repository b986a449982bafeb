/*
 * Retry action for the error dialog: asks the activity's view model to refresh the payment status.
 */
package paymentstatus

import feature.payment.ui.genericPayment.paymentstatus.PaymentsStatusActivity
import kotlin.jvm.internal.Lambda

internal class RetryAction(private val activity: PaymentsStatusActivity) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        activity.viewModel.refreshPaymentStatus()
    }
}
