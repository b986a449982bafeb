package app.share.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

internal open class DelegatingAdapter(
    private val delegates: LinkedHashMap<Class<*>, ViewTypeDelegate<Any, RecyclerView.ViewHolder>>,
) : ListAdapter<Any, RecyclerView.ViewHolder>(DelegatingDiffCallback(delegates)) {

    /**
     * associateBy keeps only the last delegate when two report the same view type.
     */
    private val delegatesByType = delegates.values.associateBy { it.viewType() }

    final override fun getItemViewType(position: Int): Int {
        // getValue throws for an item whose exact class has no delegate.
        return delegates.getValue(getItem(position).javaClass).viewType()
    }

    fun getDelegate(viewType: Int): ViewTypeDelegate<Any, RecyclerView.ViewHolder> {
        return delegatesByType.getValue(viewType)
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getDelegate(getItemViewType(position)).bind(getItem(position), holder)
    }

    final override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is used; any further batched payloads are ignored, and a null
        // first one forces a full bind.
        val payload = payloads.getOrNull(0)
        if (payloads.isEmpty() || payload == null) {
            onBindViewHolder(holder, position)
        } else {
            getDelegate(getItemViewType(position)).bindWithPayload(getItem(position), holder, payload)
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return getDelegate(viewType).createViewHolder(parent)
    }

    /**
     * Unlike the other overrides this is open, so subclasses may replace the attach handling.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        getDelegate(holder.itemViewType).onViewAttached(holder)
    }

    final override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        getDelegate(holder.itemViewType).onViewDetached(holder)
    }

    final override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Delegates have no recycle hook; the lookup still fails for an unknown view type.
        getDelegate(holder.itemViewType)
    }
}
