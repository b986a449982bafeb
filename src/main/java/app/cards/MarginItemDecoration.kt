/*
 * Sets per-item offsets for a RecyclerView. A DecorationMargin in the view's tag overrides
 * everything; otherwise the constructor margins apply, with optional zeroing of the first item's
 * top or bottom, of the outer left and right edges when includeEdge is false, and of vertical
 * offsets for the two profile widget views.
 */
package app.cards

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import `in`.raltanex.R
import profile.widgets2.ProfileAccountsWidgetView
import profile.widgets2.ProfileHeaderView

/**
 * bottom and left default to top, and right to left; e.g. MarginItemDecoration(16) gives 16 on
 * every side. Without top (e.g. MarginItemDecoration(bottom = 4)) top is 0.
 */
internal class MarginItemDecoration(
        val top: Int = 0,
        val bottom: Int = top,
        val left: Int = top,
        val right: Int = left,
        private val removeFirstTop: Boolean = true,
        private val removeFirstBottom: Boolean = false,
        private val includeEdge: Boolean = true
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        // The tag override returns early, so none of the first-item, edge or profile rules touch
        // it.
        val margin = view.getTag(R.id.MARGIN_TAG_TYPE)
        if (margin is DecorationMargin) {
            outRect.top = margin.topMargin
            outRect.bottom = margin.bottomMargin
            outRect.right = margin.rightMargin
            outRect.left = margin.leftMargin
            return
        }

        // A view with no adapter position gets NO_POSITION, never 0. With MarginItemDecoration(16)
        // the first item gets top 0 and bottom 16, and every other item 16 and 16.
        if (removeFirstTop && parent.getChildAdapterPosition(view) == 0) {
            outRect.top = 0
        } else {
            outRect.top = top
        }

        if (removeFirstBottom && parent.getChildAdapterPosition(view) == 0) {
            outRect.bottom = 0
        } else {
            outRect.bottom = bottom
        }

        outRect.left = left
        outRect.right = right

        // Without edges, the first item gets no left offset and the last no right offset.
        if (!includeEdge) {
            val position = parent.getChildAdapterPosition(view)
            // Example with 5 items: position 0 loses its left offset and position 4 its right; a
            // single item loses both.
            if (position == 0) outRect.left = 0
            if (position == (parent.adapter?.itemCount ?: 0) - 1) outRect.right = 0
        }

        // Profile views lose vertical offsets whatever the first-item flags say, but keep their
        // left and right ones.
        when (view) {
            is ProfileAccountsWidgetView, is ProfileHeaderView -> {
                outRect.top = 0
                outRect.bottom = 0
            }
        }

    }
}
