/*
 * Debounced click handler that moves a year-filter row to its next filter and reports the chosen
 * year.
 */
package app.investments.stockdetail

import android.view.View
import app.common.view.DebouncedClickListener
import app.ui.binding.ItemStockCategoryLabelBinding
import com.raltanex.common.investments.model.YearFilter

class YearFilterClickListener(
    private val holder: YearFilterViewHolder,
    private val filterCount: Int,
    private val binding: ItemStockCategoryLabelBinding,
    private val filters: List<YearFilter>
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // Cycle to the next year filter
        val index = ++holder.selectedIndex % filterCount
        binding.yearFilter.text = filters.getOrNull(index)?.year
        filters.getOrNull(index)?.year?.let {
            holder.listener?.onSubcategorySelected(it)
        }
    }
}
