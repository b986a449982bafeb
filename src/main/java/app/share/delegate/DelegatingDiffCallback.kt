package app.share.delegate

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Items are looked up by their exact class: under the map's own key where that is a class, else
 * under the itemClass of a delegate, so maps keyed by view type or anything else work too.
 */
@Suppress("UNCHECKED_CAST")
internal fun delegatesByItemClass(
    delegates: Map<*, ViewTypeDelegate<*, *>>,
): Map<Any?, ViewTypeDelegate<Any, RecyclerView.ViewHolder>> =
    (delegates.values.associateBy { it.itemClass } + delegates)
        as Map<Any?, ViewTypeDelegate<Any, RecyclerView.ViewHolder>>

internal class DelegatingDiffCallback(
    delegates: Map<*, ViewTypeDelegate<*, *>>,
) : DiffUtil.ItemCallback<Any>() {

    private val delegates = delegatesByItemClass(delegates)

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Items of different classes are never the same, so a row changing type is diffed as
        // removal plus insertion.
        if (oldItem.javaClass != newItem.javaClass) return false
        // Delegates are keyed by exact runtime class, so a subclass without its own entry is never
        // the same.
        return delegates[oldItem.javaClass]?.areItemsTheSame(oldItem, newItem) ?: false
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return delegates[oldItem.javaClass]?.areContentsTheSame(oldItem, newItem) ?: false
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        return delegates[oldItem.javaClass]?.getChangePayload(oldItem, newItem)
    }
}
