/*
 * On a debounced click, builds a CommonDialogBuilder configured by ConfirmDialogBuilder and shows
 * the resulting dialog, whose Yes finishes the activity with RESULT_OK.
 */
package app.payment.twofa

import android.view.View
import app.common.view.DebouncedClickListener
import app.dialogs.CommonDialogBuilder
import feature.payment.ui.redeem.twofa.TwoFAActivity

internal class ShowConfirmDialogListener(
    private val activity: TwoFAActivity
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        ConfirmDialogBuilder(activity).run {
            CommonDialogBuilder(activity, this)
        }.create().show()
    }
}
