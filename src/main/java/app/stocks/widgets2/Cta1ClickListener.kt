/*
 * Forwards a debounced tap to the card's listener as a message built from the filter in the
 * valueSecond tag, which render stores for the filter whose index is 1.
 */
package app.stocks.widgets2

import android.view.View
import feature.stocks.models.response.MyStockParentWidgetFilters
import app.common.view.DebouncedClickListener

class Cta1ClickListener(private val card: MyStockParentCardView) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // A missing or foreign tag gives null here, so showMessage still runs, with all three
        // arguments null.
        val filters = card.binding.valueSecond.tag as? MyStockParentWidgetFilters
        card.viewListener?.showMessage(
            filters?.type,
            filters?.cta?.resultKey,
            filters?.cta
        )
    }
}
