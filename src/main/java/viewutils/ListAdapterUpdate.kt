package viewutils

import androidx.recyclerview.widget.ListAdapter

/** Shows [list] in this adapter; [onCommitted] runs once the list is applied. */
fun <T> ListAdapter<T, *>.updateData(list: List<T>?, onCommitted: () -> Unit) = submitList(list) { onCommitted() }
