/*
 * Base list adapter that diffs its items with the given callback and takes each row's view type
 * from the item.
 */
package app.cards

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class CardListAdapter<T : TypedItem>(callback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, RecyclerView.ViewHolder>(callback) {
    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    /**
     * Returns null for any position outside 0 until itemCount, such as -1
     * (RecyclerView.NO_POSITION), where getItem would throw.
     */
    fun getItemOrNull(position: Int): T? {
        return if (position in 0 until itemCount) {
            getItem(position)
        } else null
    }
}
