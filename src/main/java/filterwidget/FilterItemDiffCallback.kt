/*
 * Tells DiffUtil how two option lists line up: options with equal selected flags and toggle
 * properties count as the same item, and equal display names mean unchanged content.
 */
package filterwidget

import androidx.recyclerview.widget.DiffUtil

class FilterItemDiffCallback(
    private val oldList: List<Options>,
    private val newList: ArrayList<Options>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * An option whose selected flag flips is therefore reported as removed and inserted, not as
     * changed.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].selected == newList[newItemPosition].selected &&
            oldList[oldItemPosition].toggleProperties == newList[newItemPosition].toggleProperties
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].displayName == newList[newItemPosition].displayName
    }

}
