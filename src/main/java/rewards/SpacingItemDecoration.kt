/*
 * Item decoration that adds horizontal space only before the first item and after the last, with
 * no vertical offsets and none between cards.
 */
package rewards

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val leftSpacing: Int,
    private val rightSpacing: Int
) : RecyclerView.ItemDecoration() {
    private val topSpacing = 0
    private val bottomSpacing = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = topSpacing
        outRect.bottom = bottomSpacing

        val cardPosition = parent.getChildAdapterPosition(view)

        if (cardPosition == 0) {
            outRect.left = leftSpacing
        }

        // A null adapter counts as one item, so position 0 is treated as last. A single item gets
        // both the left and the right inset.
        if ((parent.adapter?.itemCount ?: 1) - 1 == cardPosition) {
            outRect.right = rightSpacing
        }
    }
}
