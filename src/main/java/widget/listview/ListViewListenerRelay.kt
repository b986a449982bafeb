/*
 * Function object that forwards a clicked Cta to the card's current listViewListener.
 */
package widget.listview

import com.raltanex.common.model.Cta

class ListViewListenerRelay(private val cardView: WidgetCardView) : (Cta) -> Unit {
    override fun invoke(p1: Cta) {
        cardView.listViewListener?.onCtaClick(p1)
    }
}
