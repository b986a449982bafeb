/*
 * Closes the ValidateSellBottomSheet it holds whenever the DebouncedClickListener built with 500L
 * reports a click.
 */
package rewards.ui

import android.view.View
import app.common.view.DebouncedClickListener

internal class DismissClickListener(private val dialog: ValidateSellBottomSheet) :
    DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        dialog.dismiss()
    }
}
