/*
 * Gives every item the same spacing on all four sides. If trimSideEdges is set, it removes the
 * outer left of the first item and the outer right of the last. If trimTopBottom is set, it
 * removes the top and bottom of every item.
 */
package app.cards

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EdgePaddingDecoration(
    private val spacing: Int,
    private val trimSideEdges: Boolean,
    private val trimTopBottom: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.set(spacing, spacing, spacing, spacing)
        if (trimSideEdges) {
            val position = parent.getChildAdapterPosition(view)
            // With no adapter the count falls back to 1, so position 0 is treated as both first
            // and last.
            val itemCount = parent.adapter?.itemCount ?: 1

            if (position == 0) {
                outRect.left = 0
            }

            if (itemCount - 1 == position) {
                outRect.right = 0
            }
        }
        if (trimTopBottom) {
            outRect.top = 0
            outRect.bottom = 0
        }
    }
}
