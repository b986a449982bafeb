/*
 * Forwards a tap on a card's name to the view holder's action listener, with the card's name and
 * the given subtitle.
 */
package app.mutualfunds.explore

import android.view.View
import feature.mutualfunds.models.funddetails.ConcentrationAnalysisWidget
import feature.mutualfunds.ui.newexplore.ConcentrationAnalysisViewHolder
import app.common.view.DebouncedClickListener

class CardNameClickListener(private val fragment: ConcentrationAnalysisViewHolder, private val widget: ConcentrationAnalysisWidget,
                            private val subtitle: String) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // A null listener makes this a no-op, and a missing card or display name is sent as an
        // empty string.
        fragment.actionListener?.invoke(widget.cardData?.displayName.orEmpty(), subtitle)
    }
}
