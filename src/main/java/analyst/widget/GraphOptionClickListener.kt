/*
 * Handles a tap on one graph option. It stores the tapped index on the view holder and marks only
 * the matching child as selected. It then rebinds the graph with that child's data and text and
 * the shared graph name.
 */
package analyst.widget

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.model.graphModel.ChildrenData

class GraphOptionClickListener(private val graphView: AnalystWidgetViewHolder, private val index: Int, private val childrenData: ChildrenData?, private val children: List<ChildrenData?>, private val graphName: String?) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // Tapping the option that is already selected does nothing, so the graph is not rebound.
        if (graphView.selectedIndex != index) {
            graphView.selectedIndex = index
            val graphData = childrenData?.graphData
            // The lambda's index shadows the field, and this.index is the tapped option. For a tap
            // on option 2, only children[2] ends up selected, and null entries are skipped.
            children.forEachIndexed { index, data ->
                data?.isSelected = index == this.index
            }
            graphView.bindGraph(
                graphData,
                graphName,
                childrenData?.graphText
            )
        }
    }
}
