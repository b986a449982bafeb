/*
 * Stretches the first child of a linear list to 95% of the padded space along its orientation,
 * leaving about 5% for the item after it. The superclass lays the children out first, and only
 * then are the first child's layout params set. laidOut and lastItemCount make later passes skip
 * this step until the item count changes.
 */
package com.raltanex.common.indwidget.indProfile

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PeekLayoutManager(context: Context) : LinearLayoutManager(context) {

    @JvmField
    var laidOut = false
    @JvmField
    var lastItemCount = 0

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        // Only resize again once the item count has changed
        if (laidOut && lastItemCount == itemCount) return
        lastItemCount = itemCount
        if (itemCount > 0) {
            val v = getChildAt(0)
            if (v != null) {
                // Size the first child along the layout orientation
                when (orientation) {
                    HORIZONTAL -> {
                        // Example: a 1000px wide list with 20px padding on each side leaves 960px,
                        // so the first child gets 912px.
                        val availableWidth = width - paddingStart - paddingEnd
                        val params = v.layoutParams
                        params.width = (availableWidth * 0.95f).toInt()
                    }
                    VERTICAL -> {
                        val availableHeight = height - paddingTop - paddingBottom
                        val params = v.layoutParams
                        params.height = (availableHeight * 0.95f).toInt()
                    }
                }
            }
        }
        laidOut = true
    }
}
