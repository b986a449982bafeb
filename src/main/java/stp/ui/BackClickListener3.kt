/*
 * Sends a debounced click to the host activity's back handling, and does nothing once the fragment
 * has no activity.
 */
package stp.ui

import android.view.View
import app.common.view.DebouncedClickListener
import feature.mutualfunds.ui.stp.StpFundSelectionFragment

class BackClickListener3(private val fragment: StpFundSelectionFragment) :
    DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        fragment.activity?.onBackPressed()
    }
}
