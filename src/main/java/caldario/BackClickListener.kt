/*
 * Debounced click handler that forwards a back press to the fragment's activity, doing nothing
 * when that activity is null.
 */
package caldario

import android.view.View
import feature.mutualfunds.ui.explore.detail.MfCaldaRioFragment
import app.common.view.DebouncedClickListener

class BackClickListener(
    private val fragment: MfCaldaRioFragment,
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        fragment.activity?.onBackPressed()
    }
}
