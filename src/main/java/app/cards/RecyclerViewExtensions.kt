package app.cards

import androidx.core.view.iterator
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import `in`.raltanex.R

/**
 * Calls the adapter's r for the holder of every attached child. Nothing happens when the adapter
 * is null.
 */
fun notifyViewsDetached(view: RecyclerView) {
    for (itemView in view.iterator()) {
        val holder = view.O(itemView)
        (view.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?)?.r(holder)
    }
}

/**
 * Same walk as notifyViewsDetached, calling s instead of r.
 */
fun notifyViewsAttached(view: RecyclerView) {
    for (itemView in view.iterator()) {
        val holder = view.O(itemView)
        (view.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?)?.s(holder)
    }
}

fun setRefreshColors(layout: SwipeRefreshLayout) {
    layout.setColorSchemeResources(R.color.ripple_primary, R.color.colorPrimary)
}
