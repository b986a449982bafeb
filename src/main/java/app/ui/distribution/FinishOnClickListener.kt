/*
 * Finishes the host activity of the given fragment on a debounced click, and does nothing while
 * the fragment has no activity.
 */
package app.ui.distribution

import android.view.View
import app.common.view.DebouncedClickListener

class FinishOnClickListener(private val fragment: OverallFundPortfolioFragment) : DebouncedClickListener(500) {

    override fun onDebouncedClick(v: View) {
        fragment.activity?.apply {
            finish()
        }
    }

}
