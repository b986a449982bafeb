/*
 * Returns message_do_it_later when doItLater is true and message_cancel_order otherwise. The
 * builder argument is not read.
 */
package payment.viewmodel

import app.dialogs.CommonDialogBuilder
import `in`.raltanex.R

class CancelOrderMessageRes(private val doItLater: Boolean) :
    Function1<CommonDialogBuilder, Int> {
    override fun invoke(builder: CommonDialogBuilder): Int {
        return if (doItLater)
            R.string.message_do_it_later
        else
            R.string.message_cancel_order
    }
}
