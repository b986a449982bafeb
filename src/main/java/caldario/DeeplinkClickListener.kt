/*
 * Debounced click handler that logs an analytics event named after the fragment's last URL, then
 * opens the fragment's category deep link.
 */
package caldario

import analytics.AnalyticsHelper
import android.view.View
import feature.mutualfunds.ui.explore.detail.MfCaldaRioFragment
import app.common.view.DebouncedClickListener

class DeeplinkClickListener(
    private val fragment: MfCaldaRioFragment,
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        AnalyticsHelper.trackFragmentPairs(
            fragment = fragment,
            event = fragment.lastUrl ?: "",
            pairs = emptyArray(),
            persistData = false,
        )
        // The event is still tracked when categoryUrl is null, but then no deep link is opened.
        fragment.categoryUrl?.let(fragment::openDeeplink)
    }
}
