/*
 * Opens the account number rules dialog from AmountInfoDialogConfig when the account label is
 * tapped, in either form.
 */
package feature.loans.ui

import android.view.View
import core.base.ui.dialog.DialogHelper
import app.common.view.DebouncedClickListener

internal class InfoIconClickListener(private val activity: AddLoanActivity) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        DialogHelper.showDialog(activity, AmountInfoDialogConfig)
    }
}
