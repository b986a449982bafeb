/*
 * Debounced info click on a ranking card, giving the holder's onAction callback the card's title
 * and bottom-sheet text.
 */
package app.mutualfunds.explore

import android.view.View
import app.common.view.DebouncedClickListener
import feature.mutualfunds.models.funddetails.INDRankingWidgetData
import feature.mutualfunds.ui.newexplore.RankingViewHolder

/**
 *  OnClickListener for info of [INDRankingWidgetData].
 */
class RankingInfoClickListener(
    private val holder: RankingViewHolder,
    private val data: INDRankingWidgetData
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // Both strings fall back to empty, so unlike the returns and what-changed listeners, the
        // callback still runs when bottomsheetInfo is missing.
        holder.onAction?.invoke(
            data.cardData?.displayName.orEmpty(),
            data.cardData?.bottomsheetInfo.orEmpty()
        )
    }
}
