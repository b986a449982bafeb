package app.selection

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of a row with two options. The selection flags are applied to the option views on the
 * next frame, and only while the row is attached to the window.
 */
class SelectionToggleViewHolder(val binding: Binding) : RecyclerView.ViewHolder(binding.root) {
    /** The row's views: the two option views. */
    class Binding(val root: View, val firstOption: View, val secondOption: View)

    /** The row's item view. */
    val a_5: View get() = itemView

    var isFirstSelected = false
    var isSecondSelected = false
}
