package util

import androidx.recyclerview.widget.ListAdapter

/**
 * Appends to the adapter's current list the given items it does not hold yet (a caller may pass
 * the whole list gathered so far), then redraws every row and runs commitCallback.
 */
fun ListAdapter<Any, *>.appendItemsAndNotifyDataChange(items: List<Any?>, commitCallback: Runnable?) {
    val current = currentList
    submitList(current + items.filterNotNull().filterNot { it in current }) {
        notifyDataSetChanged()
        commitCallback?.run()
    }
}
