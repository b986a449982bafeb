/*
 * Opens the SIP date dialog on a debounced tap, passing a SipDateDialogBuilder bound to the
 * summary fragment to CommonDialogBuilder.
 */
package app.gardato

import android.view.View
import app.common.view.DebouncedClickListener
import app.dialogs.CommonDialogBuilder

class SipDateClickListener(private val fragment: RebalanceSummaryFragment) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        val context = fragment.requireContext()
        val dateClickListener = SipDateDialogBuilder(fragment)
        CommonDialogBuilder(context, dateClickListener).create().show()
    }
}
