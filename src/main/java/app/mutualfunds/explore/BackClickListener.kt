/*
 * Turns a click on a fund detail screen into a back press on its host activity.
 */
package app.mutualfunds.explore

import android.view.View
import feature.mutualfunds.ui.newexplore.MutualFundDetailFragment
import app.common.view.DebouncedClickListener

class BackClickListener(private val fragment: MutualFundDetailFragment) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // Nothing happens when the fragment has no activity.
        fragment.activity?.onBackPressed()
    }
}
