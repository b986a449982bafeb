package app.common.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter

/**
 * The visibility and list helpers of this package in call form, ViewUtils.show(view), for code
 * that holds the view as an argument. Each one does what the extension of the same name does.
 */
object ViewUtils {

    fun show(view: View?) = view.show()

    fun hide(view: View?) = view.hide()

    fun showView(view: View?) = view.show()

    fun hideView(view: View?) = view.hide()

    fun makeVisible(view: View?) = view.show()

    fun invisible(view: View?) = view.hide()

    fun gone(view: View?) = view.gone()

    fun hideIfEmpty(view: TextView?) = view.updateTextVisibility()

    fun showIfNotEmpty(view: TextView?) = view.updateTextVisibility()

    fun updateTextVisibility(view: TextView?) = view.updateTextVisibility()

    fun <T> submitList(adapter: ListAdapter<T, *>?, list: List<T>?, commitCallback: Runnable? = null) {
        adapter?.submitList(list, commitCallback)
    }

    fun <T> submitItems(adapter: ListAdapter<T, *>?, list: List<T>?, commitCallback: Runnable? = null) =
        submitList(adapter, list, commitCallback)

    fun <T> setItems(adapter: ListAdapter<T, *>?, list: List<T>?, commitCallback: Runnable? = null) =
        submitList(adapter, list, commitCallback)

    fun <T> updateList(adapter: ListAdapter<T, *>?, list: List<T>?, commitCallback: Runnable? = null) =
        submitList(adapter, list, commitCallback)

    fun <T> updateItems(adapter: ListAdapter<T, *>?, list: List<T>?, commitCallback: Runnable? = null) =
        submitList(adapter, list, commitCallback)

    fun <T> setAdapterItems(adapter: ListAdapter<T, *>?, list: List<T>?, commitCallback: Runnable? = null) =
        submitList(adapter, list, commitCallback)

    fun <T> bindItems(adapter: ListAdapter<T, *>?, list: List<T>?, commitCallback: Runnable? = null) =
        submitList(adapter, list, commitCallback)

    fun <T> submitListWithCallback(adapter: ListAdapter<T, *>?, list: List<T>?, commitCallback: Runnable? = null) =
        submitList(adapter, list, commitCallback)
}
