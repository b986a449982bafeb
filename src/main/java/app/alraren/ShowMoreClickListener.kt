/*
 * Debounced toggle for a chart item's show-more state that flips the shared isExpanded flag.
 * Collapsing calls handleShowMoreExpand, plus defaultSetPadding when widgetId is set. Expanding
 * calls updateShowMore, and a null flag counts as collapsed.
 */
package app.alraren

import android.view.View
import com.raltanex.common.model.graphModel.ChartDataItem
import com.raltanex.common.model.home.ShowMoreData
import app.common.view.DebouncedClickListener

class ShowMoreClickListener(
    val data: ShowMoreData,
    val alraRen: AlraRenView,
    val item: ChartDataItem
) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        if (data.isExpanded == true) {
            data.isExpanded = false
            alraRen.handleShowMoreExpand(item)
            alraRen.widgetId?.let { id ->
                alraRen.viewListener?.defaultSetPadding(id)
            }
        } else {
            data.isExpanded = true
            alraRen.updateShowMore(item)
        }
    }
}
