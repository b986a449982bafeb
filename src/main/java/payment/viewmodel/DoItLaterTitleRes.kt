/*
 * Maps any dialog builder to the do-it-later title string resource, ignoring the builder.
 */
package payment.viewmodel

import app.dialogs.CommonDialogBuilder
import `in`.raltanex.R

internal object DoItLaterTitleRes : (CommonDialogBuilder) -> Int {
    override fun invoke(p1: CommonDialogBuilder): Int {
        return R.string.title_do_it_later
    }
}
