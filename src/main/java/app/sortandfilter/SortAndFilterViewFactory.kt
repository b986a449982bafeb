/*
 * A function object that, on each call, inflates a new view_sort_and_filter_widget layout with no
 * parent and wraps it in a ButtonsRecyclerBinding.
 */
package app.sortandfilter

import android.content.Context
import android.view.LayoutInflater
import app.ui.binding.ButtonsRecyclerBinding
import `in`.raltanex.R

class SortAndFilterViewFactory(
    val context: Context
) : () -> ButtonsRecyclerBinding {
    override fun invoke(): ButtonsRecyclerBinding {
        return ButtonsRecyclerBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.view_sort_and_filter_widget,null,false)
        )
    }
}
