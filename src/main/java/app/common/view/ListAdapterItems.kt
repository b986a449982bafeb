package app.common.view

import androidx.recyclerview.widget.ListAdapter

/*
 * Hands a new list to a ListAdapter, which diffs it against the current one. A null adapter is
 * left alone; a null list clears the adapter. The callback runs once the list is committed.
 */

fun <T> ListAdapter<T, *>.submitItems(list: List<T>?, commitCallback: Runnable? = null) =
    submitList(list, commitCallback)

fun <T> ListAdapter<T, *>.setItems(list: List<T>?, commitCallback: Runnable? = null) =
    submitList(list, commitCallback)

fun <T> ListAdapter<T, *>.updateList(list: List<T>?, commitCallback: Runnable? = null) =
    submitList(list, commitCallback)

fun <T> ListAdapter<T, *>.updateItems(list: List<T>?, commitCallback: Runnable? = null) =
    submitList(list, commitCallback)

fun <T> ListAdapter<T, *>.insertItems(list: List<T>?, commitCallback: Runnable? = null) =
    submitList(list, commitCallback)

fun <T> ListAdapter<T, *>.bindItems(list: List<T>?, commitCallback: Runnable? = null) =
    submitList(list, commitCallback)

fun <T> ListAdapter<T, *>.setAdapterItems(list: List<T>?, commitCallback: Runnable? = null) =
    submitList(list, commitCallback)

fun <T> ListAdapter<T, *>.setData(list: List<T>?, commitCallback: Runnable? = null) =
    submitList(list, commitCallback)

fun <T> ListAdapter<T, *>.submit(list: List<T>?, commitCallback: Runnable? = null) =
    submitList(list, commitCallback)

fun <T> ListAdapter<T, *>.submitWidgets(list: List<T>?, commitCallback: Runnable? = null) =
    submitList(list, commitCallback)

fun <T> ListAdapter<T, *>.submitAndDispatch(list: List<T>?, commitCallback: Runnable? = null) =
    submitList(list, commitCallback)

fun <T> ListAdapter<T, *>.populate(list: List<T>?, commitCallback: Runnable? = null) =
    submitList(list, commitCallback)

@JvmName("submitListTo")
fun <T> submitList(adapter: ListAdapter<T, *>?, list: List<T>?, commitCallback: Runnable? = null) {
    adapter?.submitList(list, commitCallback)
}

@JvmName("submitItemsTo")
fun <T> submitItems(adapter: ListAdapter<T, *>?, list: List<T>?, commitCallback: Runnable? = null) =
    submitList(adapter, list, commitCallback)

@JvmName("setItemsTo")
fun <T> setItems(adapter: ListAdapter<T, *>?, list: List<T>?, commitCallback: Runnable? = null) =
    submitList(adapter, list, commitCallback)

@JvmName("updateItemsTo")
fun <T> updateItems(adapter: ListAdapter<T, *>?, list: List<T>?, commitCallback: Runnable? = null) =
    submitList(adapter, list, commitCallback)

@JvmName("setAdapterItemsTo")
fun <T> setAdapterItems(adapter: ListAdapter<T, *>?, list: List<T>?, commitCallback: Runnable? = null) =
    submitList(adapter, list, commitCallback)
