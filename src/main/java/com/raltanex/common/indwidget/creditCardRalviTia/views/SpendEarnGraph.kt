/*
 * Builds a horizontally scrolling list whose items are rendered by a single SpendEarnDelegate,
 * centered horizontally in this layout. Callers supply data through the public adapter field,
 * which holds the same DelegatingAdapter that is installed on the inner RecyclerView.
 */
package com.raltanex.common.indwidget.creditCardRalviTia.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import galvotro.SpendEarnDelegate
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate

class SpendEarnGraph @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    var adapter : DelegatingAdapter? = null

    init {
        val recyclerView = RecyclerView(context)
        gravity = Gravity.CENTER_HORIZONTAL
        addView(recyclerView)
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Inside apply, a bare adapter refers to the RecyclerView's property, so the outer
            // field is set explicitly through this@SpendEarnGraph below.
            adapter = LinkedHashMap<Any, ViewTypeDelegate<*, *>>().apply {
                SpendEarnDelegate().also { delegate ->
                    this[delegate.itemClass] = delegate
                }
            }.run {
                DelegatingAdapter(this)
            }.also {
                this@SpendEarnGraph.adapter = it
            }
            overScrollMode = View.OVER_SCROLL_NEVER
            isNestedScrollingEnabled = false
        }
    }
}
