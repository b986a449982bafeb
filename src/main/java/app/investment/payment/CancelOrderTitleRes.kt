/*
 * Supplies the cancel-order title string id and ignores the builder argument.
 */
package app.investment.payment

import app.dialogs.CommonDialogBuilder
import `in`.raltanex.R

object CancelOrderTitleRes : (CommonDialogBuilder) -> Int {
    override fun invoke(builder: CommonDialogBuilder) = R.string.title_cancel_order_txn
}
