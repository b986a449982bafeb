/*
 * A debounced back button for StpOrderReviewFragment2 that passes the click to the host activity's
 * back handling.
 */
package stp.ui

import android.view.View
import app.common.view.DebouncedClickListener

class BackClickListener2(
    private val fragment: StpOrderReviewFragment2
) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        fragment.activity?.onBackPressed()
    }
}
