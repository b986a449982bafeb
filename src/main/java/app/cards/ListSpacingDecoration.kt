/*
 * Sets list item offsets so that gaps between rows come only from top spacing. Left and right use
 * horizontalSpacing, optionally removing the right on the first item. The first item's top can be
 * removed, and only the last item gets bottom space.
 */
package app.cards

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ListSpacingDecoration(
    private val spacing: Int,
    private val horizontalSpacing: Int = spacing,
    private val removeFirstTop: Boolean = true,
    private val removeLastBottom: Boolean = false,
    private val removeFirstRight: Boolean = false,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // The item count comes from the layout pass state, not from the adapter.
        val itemCount = state.itemCount

        if (removeFirstTop && parent.getChildAdapterPosition(view) == 0) {
            outRect.top = 0
        } else {
            outRect.top = spacing
        }
        if (position == 0 && removeFirstRight) {
            outRect.right = 0
        } else {
            outRect.right = horizontalSpacing
        }

        outRect.left = horizontalSpacing
        // Only the last item gets a bottom offset, twice the spacing (spacing 8 gives 16), unless
        // removeLastBottom is set. Every other item gets 0.
        if (removeLastBottom && position == itemCount - 1) {
            outRect.bottom = 0
        } else if (position == itemCount - 1) {
            outRect.bottom = spacing * 2
        } else {
            outRect.bottom = 0
        }
    }
}
