/*
 * Handles a debounced tap on a graph range radio button: it selects that range, resets the sub-tab
 * choice and rebinds the range's sub-options.
 */
package app.model.children

import android.view.View
import android.widget.RadioButton
import app.common.view.DebouncedClickListener
import com.raltanex.common.model.Cta

class RadioCtaClickListener(
    val adapter: ValuationWidgetViewHolder,
    val position: Int,
    val cta: Cta?,
    val itemGroup: FundPerformanceData,
    val selectedItem: GraphRangeData,
    val radioButton: RadioButton
) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        if (adapter.selectedGraphIndex != position) {
            adapter.selectedGraphIndex = position
            // -1 matches no sub-tab, so the next sub-tab tap under the new range always counts as
            // a change.
            adapter.selectedSubIndex = -1
            cta?.eventName?.let { adapter.shareListener?.onText(it) }
            // Only the entry whose position equals the button's id is marked selected, so that id
            // must match its index in graphData.
            itemGroup.graphData?.forEachIndexed { itemPosition, itemData ->
                itemData.selected = (itemPosition == radioButton.id)
            }
            val selectedSubItem = selectedItem.childrenTabs?.firstOrNull { it.selected == true }
            radioButton.isChecked = true
            adapter.bindSubOptions(selectedItem, position)
        }
    }
}
