/*
 * Tells DiffUtil how two FilterItem lists differ: rows match when their value properties are
 * equal, and a matched row counts as changed only when isChecked differs, so a new name alone
 * triggers no rebind.
 */
package app.filter

import androidx.recyclerview.widget.DiffUtil

class FilterDiffCallback(
    private val oldItems: List<FilterItem>,
    private val newItems: List<FilterItem>
) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return this.oldItems[oldItemPosition].value == this.newItems[newItemPosition].value
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return this.oldItems[oldItemPosition].isChecked == this.newItems[newItemPosition].isChecked
    }

    override fun getNewListSize(): Int {
        return this.newItems.size
    }

    override fun getOldListSize(): Int {
        return this.oldItems.size
    }
}
