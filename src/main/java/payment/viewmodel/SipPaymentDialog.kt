/*
 * Configures the SIP do-it-later dialog. DoItLaterTitleRes and DoItLaterMessageRes supply the
 * title and message, Yes runs OpenTransactionsAction for this activity, and No has no action.
 */
package payment.viewmodel

import app.dialogs.CommonDialogBuilder
import feature.payment.ui.SIPPaymentActivity

class SipPaymentDialog(
    private val activity: SIPPaymentActivity) : Function1<CommonDialogBuilder, Unit> {
    override fun invoke(builder: CommonDialogBuilder) {
        builder.setTitleRes(DoItLaterTitleRes)
        builder.setContentRes(DoItLaterMessageRes)
        builder.setPositiveButton("Yes", action = OpenTransactionsAction(activity = activity))
        builder.setNegativeButton("No")
    }
}
