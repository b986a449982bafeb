/*
 * Forwards a debounced tap to the card's listener as a message built from the filter in the
 * valueThird tag, which render stores for the filter whose index is 2.
 */
package app.stocks.widgets2

import android.view.View
import feature.stocks.models.response.MyStockParentWidgetFilters
import app.common.view.DebouncedClickListener

class Cta3ClickListener(private val card: MyStockParentCardView) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // If the cast fails, showMessage is called with nulls; if viewListener is null, the tap
        // does nothing.
        val filters = card.binding.valueThird.tag as? MyStockParentWidgetFilters
        card.viewListener?.showMessage(
            filters?.type,
            filters?.cta?.resultKey,
            filters?.cta
        )
    }

}
