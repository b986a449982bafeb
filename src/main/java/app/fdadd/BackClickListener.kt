/*
 * Finishes the hosting activity when tapped, with taps debounced over an interval of 500.
 */
package app.fdadd

import android.view.View
import app.common.view.DebouncedClickListener

class BackClickListener(private val fragment: AddFixedDepositFragment) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        fragment.requireActivity().finish()
    }
}
