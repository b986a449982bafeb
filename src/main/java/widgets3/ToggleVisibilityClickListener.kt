package widgets3

import android.view.View
import app.common.view.DebouncedClickListener

class ToggleVisibilityClickListener(
    private val owner: DateSelectionWidget
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        // fromButton's visibility stands for the expanded state: anything but VISIBLE counts as
        // collapsed, so this tap expands.
        val expand = owner.binding.fromButton.visibility != View.VISIBLE
        owner.setExpanded(expand)
        owner.viewListener?.onWidgetUpdated(
            owner.data?.apply { widgetProperties?.isCollapsed = !expand },
            null
        )
    }
}
