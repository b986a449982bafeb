package app.actionmodel

import android.graphics.Rect
import android.view.View
import androidx.activity.i_2
import androidx.recyclerview.widget.RecyclerView

/**
 * ItemDecoration for card spacing
 * Applies uniform spacing, with first/last item adjustments when [edgeMode] is 0
 */
class CardSpacingDecoration(
    val topSpacing: Int,
    val bottomSpacing: Int = topSpacing,
    val leftSpacing: Int = topSpacing,
    val rightSpacing: Int = leftSpacing,
    val edgeMode: Int = 1,
    val firstItemLeft: Int? = null,  // Optional override for first item left spacing
    val lastItemRight: Int? = null   // Optional override for last item right spacing
) : RecyclerView.ItemDecoration() {

    val firstItemTop: Int? = null    // Override for first item top spacing
    val lastItemBottom: Int? = null  // Override for last item bottom spacing

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Apply uniform spacing to all items
        outRect.top = topSpacing
        // The defaults chain together: bottom and left fall back to top, and right falls back to
        // left. So CardSpacingDecoration(8) gives 8 on every side.
        outRect.left = leftSpacing
        outRect.right = rightSpacing
        outRect.bottom = bottomSpacing

        // Handle edge adjustments for the first and last items
        if (edgeMode == 0) {
            // The first and last item adjustments below only apply when edgeMode is 0. The default
            // of 1 keeps uniform spacing.
            val itemPosition = parent.getChildAdapterPosition(view)

            // Use explicit overrides if provided, otherwise default values
            val finalFirstItemLeft = firstItemLeft ?: run {
                // Default value of 12
                i_2.d(view, "getContext(...)", 12f).toInt()
            }
            val finalLastItemRight = lastItemRight ?: run {
                // Default value of 12
                i_2.d(view, "getContext(...)", 12f).toInt()
            }

            // First item: override left spacing and optionally top spacing
            if (itemPosition == 0) {
                // The first and last checks are not exclusive, so a single item gets both edge
                // overrides.
                outRect.left = finalFirstItemLeft
                firstItemTop?.let { outRect.top = it }
            }

            // Last item: override right spacing and optionally bottom spacing
            val itemCount = parent.adapter?.itemCount ?: 1
            // With no adapter, itemCount falls back to 1, which makes position 0 count as the last
            // item.
            if (itemCount - 1 == itemPosition) {
                outRect.right = finalLastItemRight
                lastItemBottom?.let { outRect.bottom = it }
            }
        }
    }
}
