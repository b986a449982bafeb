/*
 * Handles clicks on a single-choice row's radio button, debounced with 500L, and reports the row's
 * adapter position and the radio's current checked state.
 */
package filterwidget

import android.view.View
import app.ui.binding.SingleChoiceBinding
import app.common.view.DebouncedClickListener

class DebouncedRadioClickListener(
    val viewHolder: GenericFilterAdapter.SingleViewHolder,
    val binding: SingleChoiceBinding,
    val listener: (position: Int, isChecked: Boolean) -> Unit
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        // Fires only if the radio's state differs from the state last bound into the holder, or if
        // the row has a toggle list in the radio's tag.
        if (viewHolder.checked != binding.itemRadio.isChecked || binding.itemRadio.tag != null) {
            listener.invoke(viewHolder.bindingAdapterPosition, binding.itemRadio.isChecked)
        }
    }
}
