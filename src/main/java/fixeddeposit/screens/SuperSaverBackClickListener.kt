/*
 * Closes SuperSaverAccountActivity on click, routed through DebouncedClickListener with a 500
 * debounce delay.
 */
package fixeddeposit.screens

import android.view.View
import app.common.view.DebouncedClickListener
import fixeddeposit.ui.SuperSaverAccountActivity

class SuperSaverBackClickListener(private val activity: SuperSaverAccountActivity): DebouncedClickListener(
    debounceDelay = 500
) {
    override fun onDebouncedClick(v: View) {
        activity.finish()
    }
}
