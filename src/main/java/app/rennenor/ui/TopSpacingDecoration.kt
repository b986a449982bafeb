/*
 * Adds top space only above the item at adapter position 0, with the spacing of 16 converted
 * through v0.c for each view.
 */
package app.rennenor.ui

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.v0
import androidx.recyclerview.widget.RecyclerView

class TopSpacingDecoration : RecyclerView.ItemDecoration() {
    val spacing = 16
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val spacingPx = v0.c(view, "getContext(...)", spacing).toInt()
        // Every other position, including NO_POSITION, keeps a zero top offset.
        if (position == 0) {
            outRect.top = spacingPx
        }
    }
}
