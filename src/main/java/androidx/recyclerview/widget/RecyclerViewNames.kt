package androidx.recyclerview.widget

import android.content.Context

// Obfuscated names the code uses for RecyclerView helpers.
typealias z_2 = PagerSnapHelper

/** DividerItemDecoration with the vertical orientation the code always uses. */
open class n_2(context: Context?) : DividerItemDecoration(context, VERTICAL)

/** RecyclerView.scrollToPosition under its R8 name (k0; l0 is jumpToPositionForSmoothScroller). */
fun RecyclerView.k0(position: Int) = scrollToPosition(position)

/** RecyclerView.smoothScrollToPosition under its R8 name (m0). */
fun RecyclerView.m0(position: Int) = smoothScrollToPosition(position)

/** RecyclerView.Adapter.notifyItemRangeInserted under its R8 name (j). */
fun RecyclerView.Adapter<*>.j(positionStart: Int, itemCount: Int) = notifyItemRangeInserted(positionStart, itemCount)

/** RecyclerView.Adapter.notifyItemRangeRemoved under its R8 name (k). */
fun RecyclerView.Adapter<*>.k(positionStart: Int, itemCount: Int) = notifyItemRangeRemoved(positionStart, itemCount)

/** RecyclerView.addOnScrollListener under its R8 name (k). */
fun RecyclerView.k(listener: RecyclerView.OnScrollListener) = addOnScrollListener(listener)

/** RecyclerView.removeOnScrollListener under its R8 name (f0). */
fun RecyclerView.f0(listener: RecyclerView.OnScrollListener) = removeOnScrollListener(listener)

/** RecyclerView.Adapter.getItemCount under its R8 name (d). */
fun RecyclerView.Adapter<*>.d(): Int = itemCount
