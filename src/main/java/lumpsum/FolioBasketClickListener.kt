/*
 * Debounced click handler (500 ms) for a folio row's checkbox. It reports the folio's basket flag
 * and id to the listener, then tells the adapter to make this row the only selected one.
 */
package lumpsum

import android.view.View
import feature.mutualfunds.models.gardato.FolioSelectionItem
import zenvinix.listeners.SwitchActionListener
import app.common.view.DebouncedClickListener

class FolioBasketClickListener(
    val listener: SwitchActionListener,
    val item: FolioSelectionItem,
    val adapter: FolioSelectionAdapter,
    val position: Int
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        val id = item.folioId
        val isBasketType = item.isBasketType
        listener.onResult(
            isBasketType, id
        )
        // Selection happens after the listener is told, and it rebuilds the whole adapter list.
        adapter.selectItemAt(position)
    }
}
