/*
 * Fills a CommonDialogBuilder with the cancel or do-it-later dialog. doItLater picks the title and
 * message and is passed on to PaymentRetryAction, which Yes runs; No has no action.
 */
package payment.viewmodel

import app.dialogs.CommonDialogBuilder
import feature.payment.ui.PaymentActivity

class CancelOrderDialog(private val activity: PaymentActivity, private val doItLater: Boolean) :
    Function1<CommonDialogBuilder, Unit> {
    override fun invoke(builder: CommonDialogBuilder) {
        builder.run {
            setTitleRes(CancelOrderTitleRes(doItLater))
            setContentRes(CancelOrderMessageRes(doItLater))
            setPositiveButton("Yes", action = PaymentRetryAction(activity, doItLater))
            setNegativeButton("No")
        }
    }
}
