package nps.password.sheet

import android.view.View
import app.common.view.DebouncedClickListener

/**
 * Attached to a view so taps on it are consumed without effect.
 */
internal class NoOpClickListener : DebouncedClickListener(500L) {

    // Consumes the click without any action.
    override fun onDebouncedClick(v: View) { }
}
