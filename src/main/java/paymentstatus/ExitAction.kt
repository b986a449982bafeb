/*
 * Exit action that goes through the activity's back handling, the same path a back press takes.
 */
package paymentstatus

import feature.payment.ui.genericPayment.paymentstatus.PaymentsStatusActivity
import kotlin.jvm.internal.Lambda

internal class ExitAction(private val activity: PaymentsStatusActivity) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        activity.onBackPressed()
    }
}
