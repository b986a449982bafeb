/*
 * Forwards a debounced tap to the card's listener as a message built from the filter in the
 * valueFirst tag, which render stores for index 0 or for a lone filter.
 */
package app.stocks.widgets2

import android.view.View
import feature.stocks.models.response.MyStockParentWidgetFilters
import app.common.view.DebouncedClickListener

class Cta2ClickListener(private val card: MyStockParentCardView) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // With no tag, or a tag of another type, all three arguments passed below are null.
        val filters = card.binding.valueFirst.tag as? MyStockParentWidgetFilters
        card.viewListener?.showMessage(
            filters?.type,
            filters?.cta?.resultKey,
            filters?.cta
        )
    }
}
