/*
 * On click, wraps a card's share data in CtaDetails and passes it to the view holder's share
 * handler.
 */
package app.mutualfunds.explore

import android.view.View
import com.raltanex.common.model.CtaDetails
import feature.mutualfunds.models.funddetails.ConcentrationAnalysisWidget
import feature.mutualfunds.ui.newexplore.ConcentrationAnalysisViewHolder
import app.common.view.DebouncedClickListener

class ShareClickListener(private val fragment: ConcentrationAnalysisViewHolder, private val widget: ConcentrationAnalysisWidget) :
    DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // Does nothing without a handler. A missing card still sends CtaDetails with a null share.
        fragment.shareHandler?.onCtaSelected(CtaDetails(widget.cardData?.share))
    }
}
