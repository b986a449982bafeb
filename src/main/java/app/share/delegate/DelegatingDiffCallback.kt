package app.share.delegate

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

internal class DelegatingDiffCallback(
    private val delegates: LinkedHashMap<Class<*>, ViewTypeDelegate<Any, RecyclerView.ViewHolder>>,
) : DiffUtil.ItemCallback<Any>() {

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
