/*
 * Compares two filter-value lists for DiffUtil, treating entries with the same display text as the
 * same item and redrawing them only when their checked state differs.
 */
package portfolio.filter.ui

import androidx.recyclerview.widget.DiffUtil
import feature.mutualfunds.ui.portfolio.filter.FilterValue

class FilterDiffCallback(
    private val oldList: List<FilterValue>,
    private val newList: ArrayList<FilterValue>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].value == newList[newItemPosition].value
    }

    override fun getNewListSize(): Int = newList.size

    override fun getOldListSize(): Int = oldList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Other fields are ignored here, so a change of key alone still counts as unchanged
        // content.
        return oldList[oldItemPosition].isChecked == newList[newItemPosition].isChecked
    }
}
