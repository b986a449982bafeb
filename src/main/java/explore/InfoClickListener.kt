package explore

import android.view.View
import app.common.view.DebouncedClickListener

/**
 * The icon is hidden in init; the 500 ms debounce still applies if it is shown.
 */
class InfoClickListener : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        // Clicks on the info icon trigger no action
    }
}
