/*
 * Debounced click listener (built with 500) that makes the trade confirmation fragment's activity
 * handle a back press.
 */
package accountstatement

import android.view.View
import app.common.view.DebouncedClickListener

class BackClickListener3(private val fragment: TradeConfirmationFragment) :
    DebouncedClickListener(500) {

    override fun onDebouncedClick(v: View) { fragment.requireActivity().onBackPressed() }
}
