/*
 * Adds spacing above the first item and below the last item, leaving all other offsets untouched.
 */
package app.cards

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EdgeSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // This uses the layout position, not the adapter position, and with a single item that
        // item gets both the top and bottom spacing.
        val itemPosition = parent.getChildLayoutPosition(view)
        val childCount = parent.adapter?.itemCount ?: 0

        if (itemPosition == 0) {
            outRect.top = spacing
        }

        if (itemPosition == childCount - 1) {
            outRect.bottom = spacing
        }
    }
}

/**
 * Provides margin to first and last item in RecyclerView
 */
