/*
 * Expands a collapsed status card on a click, debounced at 500 ms: it hides the expand button,
 * appends every field from index collapsedCount onward, and sets the widget data's isExpanded
 * flag.
 */
package app.statuscard

import android.view.View
import app.common.view.DebouncedClickListener
import app.common.view.ViewUtils
import app.ui.binding.StatusCardBinding
import com.raltanex.common.indwidget.statuscardinfowidget.StatusCardInfoWidgetView
import com.raltanex.common.indwidget.statuscardinfowidget.model.CardFieldData

class ExpandCardClick(
    private val binding: StatusCardBinding,
    private val items: List<CardFieldData>,
    private val view: StatusCardInfoWidgetView,
    private val collapsedCount: Int
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        val button = binding.ctaExpandCollapse
        ViewUtils.hide(button)
        // Adds the fields that were left out while the card was collapsed
        for (index in items.indices) {
            // With 5 items and collapsedCount 2, indices 2, 3 and 4 are added.
            if (index >= collapsedCount) {
                view.addCardField(items[index], index, items.size)
            }
        }
        view.widgetData?.isExpanded = true
    }
}
