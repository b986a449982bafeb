/*
 * Spaces RecyclerView items horizontally: every item gets the right spacing, and every item except
 * the one at adapter position 0 also gets the left spacing, while top and bottom stay zero.
 */
package profileswitch

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class ProfileBubblesItemDecoration(private val leftSpacing: Int, private val rightSpacing: Int) : RecyclerView.ItemDecoration() {
    private val topSpacing = 0
    private val bottomSpacing = 0
    private val skipFirstItemTop = true
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // getChildAdapterPosition returns NO_POSITION (-1) for a view whose item is being removed,
        // so such a view gets the normal left spacing.
        if (skipFirstItemTop && (parent.getChildAdapterPosition(view) == 0)) {
            outRect.top = 0
            outRect.left = 0
        } else {
            outRect.top = topSpacing
            outRect.left = leftSpacing
        }
        outRect.bottom = bottomSpacing
        outRect.right = rightSpacing
    }
}
