/*
 * Forwards a debounced click on a selection row to the adapter's click listener, passing the fixed
 * field id as the chosen value.
 */
package app.dynamicform.actions

import android.view.View
import feature.dynamicform.ui.form.FormAdapter
import feature.dynamicform.ui.form.FormItem
import app.common.view.DebouncedClickListener

internal class DebouncedDropdownClickListener(
        val holder: FormAdapter.RadioViewHolder,
        val formAdapter: FormAdapter,
        val fieldId: String
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        val position = holder.getBindingAdapterPosition()
        // The position is read at click time, and a null item or one that is not a FieldSelection
        // ends the click silently.
        formAdapter.itemAt(position)?.let { it as? FormItem.FieldSelection ?: return }?.let {
            formAdapter.clickListener.onOptionSelected(it, fieldId, position)
        }
    }
}
