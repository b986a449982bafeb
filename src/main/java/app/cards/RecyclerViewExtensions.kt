package app.cards

import androidx.core.view.iterator
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import `in`.raltanex.R

/**
 * Calls the adapter's onViewDetachedFromWindow for the holder of every attached child. Nothing happens when the adapter
 * is null.
 */
fun RecyclerView.notifyViewsDetached() {
    val view = this
    for (itemView in view.iterator()) {
        val holder = view.getChildViewHolder(itemView)
        (view.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?)?.onViewDetachedFromWindow(holder)
    }
}

/**
 * Same walk as notifyViewsDetached, calling onViewAttachedToWindow instead.
 */
fun RecyclerView.notifyViewsAttached() {
    val view = this
    for (itemView in view.iterator()) {
        val holder = view.getChildViewHolder(itemView)
        (view.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?)?.onViewAttachedToWindow(holder)
    }
}

fun setRefreshColors(layout: SwipeRefreshLayout) {
    layout.setColorSchemeResources(R.color.ripple_primary, R.color.colorPrimary)
}
