/*
 * Debounced share click on a leaders-and-laggards card, wrapping the card's share payload in
 * CtaDetails for the holder's itemListener.
 */
package app.mutualfunds.explore

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.model.CtaDetails
import feature.mutualfunds.models.funddetails.LeadersLaggardsWidget
import feature.mutualfunds.ui.newexplore.LeadersLaggardsViewHolder

/**
 * OnClickListener for share CTA of [LeadersLaggardsWidget].
 */
class LeadersShareCtaListener(
    private val holder: LeadersLaggardsViewHolder,
    private val widget: LeadersLaggardsWidget
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // A null cardData still sends CtaDetails holding a null share; with no itemListener the
        // click does nothing.
        holder.itemListener?.onCtaSelected(CtaDetails(widget.cardData?.share))
    }
}
