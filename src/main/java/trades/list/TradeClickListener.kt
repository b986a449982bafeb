/*
 * Debounced card click that hands the Trade stored in the card's tag to onClick, so the tag must
 * hold a Trade whenever the card is tapped.
 */
package trades.list

import android.view.View
import androidx.cardview.widget.CardView
import feature.stocks.ui.portfolio.domestic.models.Trade
import app.common.view.DebouncedClickListener

class TradeClickListener(
    private val onClick: (Trade) -> Unit,
    private val cardView: CardView
) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        onClick(cardView.tag as Trade)
    }
}
