/*
 * Debounced click handler that flips the year list's visibility, rotates the toggle to 0 degrees
 * when shown or 180 degrees when hidden, writes the new collapsed flag into the owner's data and
 * reports it through onWidgetUpdated.
 */
package widgets3

import android.view.View
import app.common.view.DebouncedClickListener
import app.ui.setViewVisible

internal class YearToggleClickListener(
    private val owner: YearSelectionWidgetView
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        val showView = owner.binding.recycler.visibility != View.VISIBLE
        owner.binding.apply {
            recycler.setViewVisible(showView)
            toggle.rotation = if (showView) 0f else 180f
        }
        // With null data, onWidgetUpdated is still called, with a null config.
        owner.viewListener?.onWidgetUpdated(
            owner.data?.apply { widgetProperties?.collapsed = !showView },
            null
        )
    }
}
