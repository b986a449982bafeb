/*
 * Configures an error dialog with the given message, a Retry button that refreshes payment status
 * and an Exit button that leaves through the activity's back handling.
 */
package paymentstatus

import app.dialogs.CommonDialogBuilder
import feature.payment.ui.genericPayment.paymentstatus.PaymentsStatusActivity
import kotlin.jvm.internal.Lambda

internal class ErrorDialogShower(
    private val activity: PaymentsStatusActivity,
    private val message: String,
) : Lambda<Unit>(1), Function1<CommonDialogBuilder, Unit> {
    override fun invoke(builder: CommonDialogBuilder) {
        builder.setContent(DialogMessageSetter(message))
        builder.setPositiveButton("Retry", action = RetryAction(activity))
        builder.setNegativeButton("Exit", action = ExitAction(activity))
    }
}
