/*
 * Handles a debounced tap on a sub-tab inside a graph range, marking it selected and redrawing the
 * chart with its graph data.
 */
package app.model.children

import android.view.View
import android.widget.RadioButton
import app.common.view.DebouncedClickListener
import com.raltanex.common.model.Cta

class RadioItemClickListener(
    val adapter: ValuationWidgetViewHolder,
    val position: Int,
    val index: Int,
    val cta: Cta?,
    val option: ChildrenTabsData,
    val radioButton: RadioButton,
    val optionGroup: GraphRangeData
) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        // The tap is ignored only when both the range and the sub-tab already match the adapter's
        // current selection.
        if (adapter.selectedGraphIndex != position || adapter.selectedSubIndex != index) {
            adapter.selectedSubIndex = index
            cta?.eventName?.let { adapter.shareListener?.onText(it) }
            val graphData = option.graphData
            radioButton.isChecked = true
            // childrenTabs must be non-null or !! throws; each tab's position is compared with the
            // button id.
            optionGroup.childrenTabs!!.forEachIndexed { itemPosition, itemData ->
                itemData.selected = (itemPosition == radioButton.id)
            }
            adapter.bindChart(graphData)
        }
    }
}
