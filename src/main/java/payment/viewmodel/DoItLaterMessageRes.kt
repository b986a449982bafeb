/*
 * Maps any dialog builder to the do-it-later message string resource, ignoring the builder.
 */
package payment.viewmodel

import app.dialogs.CommonDialogBuilder
import `in`.raltanex.R

internal object DoItLaterMessageRes : (CommonDialogBuilder) -> Int {
    override fun invoke(p1: CommonDialogBuilder): Int {
        return R.string.message_do_it_later
    }
}
