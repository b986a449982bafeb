/*
 * Forwards a debounced click to the parent widget by simulating a click on its toggle view.
 */
package widgets3

import android.view.View
import app.common.view.DebouncedClickListener

class DebouncedCtaClickListener2(val parent: DateSelectionWidget) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        parent.binding.toggle.performClick()
    }
}
