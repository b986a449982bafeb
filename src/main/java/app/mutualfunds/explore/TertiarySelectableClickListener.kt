package app.mutualfunds.explore

import android.view.View
import app.common.view.DebouncedClickListener
import feature.mutualfunds.ui.newexplore.RankingPerformanceViewHolder

/**
 *  Click listener used in [RankingPerformanceViewHolder] to pass its value to the link click handler.
 */
class TertiarySelectableClickListener(
    private val holder: RankingPerformanceViewHolder,
    private val value: String
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // Same as SelectableItemClickListener: passes the stored value; does nothing when
        // onLinkClick is null.
        holder.onLinkClick?.invoke(value)
    }
}
