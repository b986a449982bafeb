/*
 * A debounced click listener whose click handler does nothing at all.
 */
package stocks.upload.docs

import android.view.View
import app.common.view.DebouncedClickListener

class NoOpClick : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
    }
}
