package app.share.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Each delegate serves one item class; its viewType must be unique among delegates given to one
 * adapter.
 *
 * Delegates written for different versions of the app name the same parts differently, so each
 * part below stands under every name they use. A delegate overrides one name of a part; each
 * default hands on to the next name, so the adapter's call reaches the one that is overridden.
 */
abstract class ViewTypeDelegate<M, VH : RecyclerView.ViewHolder>(
    val itemClass: Class<out M>
) : DiffUtil.ItemCallback<M>() {

    // The other names callers read the item class under.
    val itemType: Class<out M> get() = itemClass
    val modelClass: Class<out M> get() = itemClass
    val dataClass: Class<out M> get() = itemClass
    val creationClass: Class<out M> get() = itemClass
    val viewTypeClass: Class<out M> get() = itemClass
    val type: Class<out M> get() = itemClass
    val key: Class<out M> get() = itemClass
    val delegateKey: Class<out M> get() = itemClass

    open fun bind(item: M, holder: VH) = bindViewHolder(item, holder)
    open fun bindViewHolder(item: M, holder: VH) = onBindViewHolder(item, holder)
    open fun onBindViewHolder(item: M, holder: VH) = bindItem(item, holder)
    open fun bindItem(item: M, holder: VH) = bindHolder(item, holder)
    open fun bindHolder(item: M, holder: VH) = bindView(item, holder)
    open fun bindView(item: M, holder: VH) = bindViewData(item, holder)
    open fun bindViewData(item: M, holder: VH) = onBind(item, holder)
    open fun onBind(item: M, holder: VH) {}

    /**
     * The default ignores the payload, so the row keeps whatever was bound before.
     */
    open fun bindWithPayload(item: M, holder: VH, payload: Any) =
        bindViewHolderWithPayload(item, holder, payload)
    open fun bindViewHolderWithPayload(item: M, holder: VH, payload: Any) =
        bindViewHolder(item, holder, payload)
    open fun bindViewHolder(item: M, holder: VH, payload: Any) =
        bindViewHolderPayload(item, holder, payload)
    open fun bindViewHolderPayload(item: M, holder: VH, payload: Any) =
        onBindViewHolderWithPayload(item, holder, payload)
    open fun onBindViewHolderWithPayload(item: M, holder: VH, payload: Any) =
        bindItem(item, holder, payload)
    open fun bindItem(item: M, holder: VH, payload: Any) = bindItemPayload(item, holder, payload)
    open fun bindItemPayload(item: M, holder: VH, payload: Any) = bindPayload(item, holder, payload)
    open fun bindPayload(item: M, holder: VH, payload: Any) = onBindWithPayload(item, holder, payload)
    open fun onBindWithPayload(item: M, holder: VH, payload: Any) {}

    open fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = onCreateViewHolder(parent)
    open fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = createHolder(parent)
    open fun createHolder(parent: ViewGroup): RecyclerView.ViewHolder = onCreateHolder(parent)
    open fun onCreateHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        throw IllegalStateException("${javaClass.name} creates no view holder")

    open fun viewType(): Int = getViewType()
    open fun getViewType(): Int = type()
    open fun type(): Int = getItemViewType()
    open fun getItemViewType(): Int = getViewTypeId()
    open fun getViewTypeId(): Int = id()
    open fun id(): Int = getId()
    open fun getId(): Int = holderType()
    open fun holderType(): Int = getLayoutId()
    open fun getLayoutId(): Int = layoutId()
    open fun layoutId(): Int = layout()
    open fun layout(): Int = getLayoutRes()
    open fun getLayoutRes(): Int = getViewTypeLayoutId()
    open fun getViewTypeLayoutId(): Int = getPriority()
    open fun getPriority(): Int = maxRecycledViews()
    open fun maxRecycledViews(): Int = getMaxRecycledViews()
    open fun getMaxRecycledViews(): Int = spanCount()
    open fun spanCount(): Int = getSpanSize()
    open fun getSpanSize(): Int = kind
    open val kind: Int get() = typeInt
    open val typeInt: Int get() = viewTypeInt
    open val viewTypeInt: Int get() = viewLayout
    open val viewLayout: Int get() = DIFF_FLAG
    open val DIFF_FLAG: Int get() = throw IllegalStateException("${javaClass.name} gives no view type")

    /**
     * For callers that read the view type as a property. Its JVM name keeps the getter apart from
     * getViewType().
     */
    @get:JvmName("viewTypeValue")
    val viewType: Int get() = viewType()

    open fun onViewAttached(viewHolder: VH) = onViewAttachedToWindow(viewHolder)
    open fun onViewAttachedToWindow(viewHolder: VH) {}
    open fun onViewDetached(viewHolder: VH) = onViewDetachedFromWindow(viewHolder)
    open fun onViewDetachedFromWindow(viewHolder: VH) {}
    open fun onViewRecycled(viewHolder: VH) {}
}
