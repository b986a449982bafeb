/*
 * Passes each debounced click to the widget view's listener with the watchlist's viewMoreCta
 * primary, or with null when either is missing.
 */
package app.widget.podsummary

import android.view.View
import app.common.view.DebouncedClickListener

class WatchlistCtaClickListener(
    private val view: PodSummaryWidgetView,
    private val watchlist: PortfolioWatchListResponse?
) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        view.viewListener?.defaultTriggerCta(watchlist?.viewMoreCta?.primary)
    }
}
