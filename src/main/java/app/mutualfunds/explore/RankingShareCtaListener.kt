/*
 * Debounced share click on a ranking card that wraps the card's share payload in CtaDetails and
 * sends it through the holder's uiHelper.
 */
package app.mutualfunds.explore

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.model.CtaDetails
import feature.mutualfunds.models.funddetails.INDRankingWidgetData
import feature.mutualfunds.ui.newexplore.RankingViewHolder

/**
 * OnClickListener for share CTA of [INDRankingWidgetData].
 */
class RankingShareCtaListener(
    private val holder: RankingViewHolder,
    private val data: INDRankingWidgetData
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // A null cardData still sends CtaDetails with a null share.
        holder.uiHelper?.onCtaSelected(CtaDetails(data.cardData?.share))
    }
}
