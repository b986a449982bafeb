/*
 * Debounced click handler that flips the password-mode flag in the widget config, treating a null
 * flag as off, and then has the host redraw the toggle.
 */
package app.velvadex

import android.view.View
import app.common.view.DebouncedClickListener

class PinSubmitClickListener(
    private val host: PinInputWidget
) : DebouncedClickListener(200L) {
    override fun onDebouncedClick(v: View) {
        host.config?.widgetProperties?.toggleViewData?.let { toggle ->
            toggle.isPasswordMode = !(toggle.isPasswordMode == true)
        }
        host.updatePasswordToggle()
    }
}
