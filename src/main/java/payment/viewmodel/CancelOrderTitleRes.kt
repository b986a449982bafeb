/*
 * Returns title_do_it_later when doItLater is true and title_cancel_order_txn otherwise. The
 * builder argument is ignored.
 */
package payment.viewmodel

import app.dialogs.CommonDialogBuilder
import `in`.raltanex.R

class CancelOrderTitleRes(private val doItLater: Boolean) : Function1<CommonDialogBuilder, Int> {
    override fun invoke(builder: CommonDialogBuilder): Int {
        return if (doItLater)
            R.string.title_do_it_later
        else
            R.string.title_cancel_order_txn
    }
}
