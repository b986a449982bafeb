/*
 * Selects position 0 of the given DoubleToggleButton on click, through a DebouncedClickListener
 * built with 500L.
 */
package app.home.views

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.customview.DoubleToggleButton

class DoubleToggleLeftClickListener(
    private val button: DoubleToggleButton
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(view: View) {
        button.updateSelection(0)
    }
}
