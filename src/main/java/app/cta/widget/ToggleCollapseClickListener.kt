/*
 * Each click flips the holder's recycler between shown and hidden, with a debounce value of 0.
 */
package app.cta.widget

import android.view.View
import app.common.view.DebouncedClickListener
import app.ui.setViewVisible
import app.ui.bindImageUrlWithDefaults

class ToggleCollapseClickListener(private val holder: StrategiesAndTradeDetailWidget) : DebouncedClickListener(0) {
    override fun onDebouncedClick(view: View) {
        val binding = holder.binding
        // Any state other than VISIBLE, such as GONE, counts as collapsed, so the click expands
        // it. Expanding shows the collapsedCta image, collapsing shows the expandedCta image, and
        // the heading divider follows the recycler.
        val expand = binding.recycler.visibility != View.VISIBLE
        binding.recycler.setViewVisible(expand)
        val data = holder.data
        binding.topCollapseButton.bindImageUrlWithDefaults(
            if (expand) {
                data?.widgetProperties?.collapsedCta?.imgUrl
            } else {
                data?.widgetProperties?.expandedCta?.imgUrl
            },
        )
        binding.headingDivider.setViewVisible(expand)
    }
}
