/*
 * Holds one TextView, forwards debounced clicks as adapter positions, and restyles the text from
 * the item's selection state on each bind.
 */
package app.widget.delegate

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.widget2.BubbleData
import com.raltanex.common.model.applyToTextView
import app.common.view.DebouncedClickListener

class TextItemViewHolder(
    private val textView: TextView,
    private val onItemClicked: (Int) -> Unit
) : RecyclerView.ViewHolder(textView) {
    /**
     * The click listener is set once here, so the position is read at click time, not captured at
     * bind time.
     */
    init {
        textView.setOnClickListener(object : DebouncedClickListener(500){
            override fun onDebouncedClick(v: View) {
                // Negative positions are dropped, such as RecyclerView.NO_POSITION (-1) while the
                // holder is detached or its item is removed.
                if (adapterPosition >= 0) {
                    onItemClicked(adapterPosition)
                }
            }
        })
    }

    fun bindText(item: BubbleData) {
        // Only true selects; null counts as unselected.
        if (item.isSelected == true) {
            item.selectedTextConfig.applyToTextView(textView)
        } else {
            item.unselectedTextConfig.applyToTextView(textView)
        }
    }
}
