/*
 * Debounced click listener that ignores every click it receives.
 */
package app.stockorder

import android.view.View
import app.common.view.DebouncedClickListener

class NoOpClickListener : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // do nothing
    }
}
