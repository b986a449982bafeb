/*
 * Sets up the cancel-order confirmation dialog on the builder it receives: fixed title and message
 * resource providers, plus Yes and No actions that both hold the hosting net-banking activity.
 */
package app.investment.payment

import app.dialogs.CommonDialogBuilder
import feature.payment.ui.lumpsum.NetBankingWebViewActivity

class CancelOrderDialogBuilder(
    private val activity: NetBankingWebViewActivity
) : (CommonDialogBuilder) -> Unit {
    override fun invoke(builder: CommonDialogBuilder) {
        builder.setTitleRes(CancelOrderTitleRes)
        builder.setContentRes(CancelOrderMessageRes)
        builder.setPositiveButton("Yes", action = CancelOrderYesAction(activity))
        builder.setNegativeButton("No", action = CancelOrderNoAction(activity))
    }
}
