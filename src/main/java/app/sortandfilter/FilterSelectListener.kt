/*
 * Handles a picked sort or filter option: off the main thread it rebuilds the widget's categories
 * so only the toggle matching both param and id stays selected, then shows that list on Main and
 * records the choice in the widget's filterParams.
 */
package app.sortandfilter

import androidx.lifecycle.lifecycleScope
import app.common.format.findAppCompatActivity
import app.common.view.updateList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FilterSelectListener(
    private val widget: SortAndFilterWidgetView
): SortAndFilterOptionListener {
    override fun onOptionSelected(param: String, toggleID: String) {
        // If no AppCompatActivity is found, the list is not refreshed, but filterParams below is
        // still updated.
        widget.findAppCompatActivity()?.lifecycleScope?.launch(Dispatchers.IO) {
            // Only the toggle matching both param and id stays selected
            val list = widget.widgetData?.categoryList?.map { catItem->
                val toggles = catItem.toggleList?.map { option->
                    option.copy(
                        isSelected = option.param == param && option.id == toggleID
                    )
                }
                catItem.copy(toggleList = toggles)
            }
            withContext(Dispatchers.Main){
                widget.categoryAdapter?.updateList(list, null)
            }
        }
        // This runs at once, before the coroutine ends; clearing first keeps only the latest pick,
        // e.g. param "price", id "asc" leaves {filter_id=price, filter_sort=asc}.
        widget.filterParams.run {
            clear()
            put("filter_id", param)
            put("filter_sort", toggleID)
        }
    }
}
