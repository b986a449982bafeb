/*
 * Supplies the cancel-order message string id and ignores the builder argument.
 */
package app.investment.payment

import app.dialogs.CommonDialogBuilder
import `in`.raltanex.R

object CancelOrderMessageRes : (CommonDialogBuilder) -> Int {
    override fun invoke(builder: CommonDialogBuilder) = R.string.message_cancel_order
}
