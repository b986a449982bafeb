/*
 * Debounced info click on a leaders-and-laggards card, giving the holder's onActionClick callback
 * the card's title and a subtitle fixed when the listener is built.
 */
package app.mutualfunds.explore

import android.view.View
import app.common.view.DebouncedClickListener
import feature.mutualfunds.models.funddetails.LeadersLaggardsWidget
import feature.mutualfunds.ui.newexplore.LeadersLaggardsViewHolder

/**
 *  OnClickListener for info of [LeadersLaggardsWidget].
 */
class LeadersInfoClickListener(
    private val holder: LeadersLaggardsViewHolder,
    private val widget: LeadersLaggardsWidget,
    private val subtitle: String,
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // A missing cardData or display name yields an empty title.
        holder.onActionClick?.invoke(widget.cardData?.displayName.orEmpty(), subtitle)
    }
}
