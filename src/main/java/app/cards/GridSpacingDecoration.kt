/*
 * Sets item offsets from the grid's span count. Three-span grids get no side offsets and a 12
 * converted by numberToDp above and below. Every other span count, and any non-grid layout, gets
 * 16 on each side and 4 above and below, all converted by numberToDp.
 */
package app.cards

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.format.numberToDp

class GridSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // The offsets are converted again from the item view's context on every call.
        val leftRightOffset = numberToDp(12, view.context).toInt()
        val topBottomOffset = numberToDp(16, view.context).toInt()
        val itemOffset = numberToDp(4, view.context).toInt()
        // A layout manager that is not a GridLayoutManager counts as one span, so it takes the
        // else branch.
        val spanCount: Int = if (parent.layoutManager is GridLayoutManager) {
            (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 2
        } else {
            1
        }
        // setting the margin for each item on the basis of spanCount
        when (spanCount) {
            // Here the value named leftRightOffset goes to top and bottom, and the sides get none.
            3 -> { // 3 ITEM PER ROW
                outRect.left = 0
                outRect.right = 0
                outRect.top = leftRightOffset
                outRect.bottom = leftRightOffset
            }

            else -> {
                outRect.left = topBottomOffset
                outRect.right = topBottomOffset
                outRect.top = itemOffset
                outRect.bottom = itemOffset
            }
        }
    }
}
