/*
 * Click handler with an empty onDebouncedClick, set when a nudge has no CTA.
 */
package portfolio.explore

import android.view.View
import app.common.view.DebouncedClickListener

class EmptyClickListener() : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
    }

}
