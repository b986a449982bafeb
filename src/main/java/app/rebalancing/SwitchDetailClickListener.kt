/*
 * Forwards a debounced tap on a suggestion card to the listener by calling onSuggestionSelected
 * with that card's own data item.
 */
package app.rebalancing

import android.view.View
import app.common.view.DebouncedClickListener
import feature.mutualfunds.models.rebalancing.ZenviNixData
import zenvinix.listeners.ZenviNixListener

class SwitchDetailClickListener(
    private val listener: ZenviNixListener,
    private val suggestion: ZenviNixData
) :
    DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        listener.onSuggestionSelected(suggestion)
    }
}
