package app.share.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Each delegate serves one item class; its viewType must be unique among delegates given to one
 * adapter.
 */
internal abstract class ViewTypeDelegate<M, VH : RecyclerView.ViewHolder>(
    val itemClass: Class<out M>
) : DiffUtil.ItemCallback<M>() {

    abstract fun bind(item: M, holder: VH)

    /**
     * The default ignores the payload, so the row keeps whatever was bound before.
     */
    open fun bindWithPayload(item: M, holder: VH, payload: Any) {}

    abstract fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun viewType(): Int

    open fun onViewAttached(viewHolder: VH) {}
    open fun onViewDetached(viewHolder: VH) {}
}
