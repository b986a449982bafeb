package app.share.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A map of delegates keyed by item class, as callers build it for a DelegatingAdapter.
 */
typealias AdapterMap = MutableMap<Class<*>, ViewTypeDelegate<*, *>>
typealias ItemDelegatesMap = AdapterMap

/**
 * Callers key the delegates by item class, by view type or by anything else; see
 * [delegatesByItemClass].
 */
open class DelegatingAdapter(
    delegates: Map<*, ViewTypeDelegate<*, *>>,
) : ListAdapter<Any, RecyclerView.ViewHolder>(DelegatingDiffCallback(delegates)) {

    constructor(delegates: List<ViewTypeDelegate<*, *>>) : this(delegates.associateBy { it.itemClass })

    private val delegates = delegatesByItemClass(delegates)

    /**
     * associateBy keeps only the last delegate when two report the same view type.
     */
    private val delegatesByType = delegates.values.associateBy { it.viewType() }

    /** The list differ's view of the items, read as adapter.differ.currentList. */
    val differ: DelegatingAdapter get() = this

    final override fun getItemViewType(position: Int): Int {
        // getValue throws for an item whose exact class has no delegate.
        return delegates.getValue(getItem(position).javaClass).viewType()
    }

    @Suppress("UNCHECKED_CAST")
    fun getDelegate(viewType: Int): ViewTypeDelegate<Any, RecyclerView.ViewHolder> {
        return delegatesByType.getValue(viewType) as ViewTypeDelegate<Any, RecyclerView.ViewHolder>
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getDelegate(getItemViewType(position)).bind(getItem(position), holder)
    }

    final override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Every batched payload is applied in order, and a null
        // first one forces a full bind.
        val payload = payloads.getOrNull(0)
        if (payloads.isEmpty() || payload == null) {
            onBindViewHolder(holder, position)
        } else {
            val delegate = getDelegate(getItemViewType(position))
            payloads.forEach { delegate.bindWithPayload(getItem(position), holder, it) }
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
        // The lookup fails for an unknown view type.
        getDelegate(holder.itemViewType).onViewRecycled(holder)
    }
}
