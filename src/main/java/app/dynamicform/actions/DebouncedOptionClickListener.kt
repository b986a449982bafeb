/*
 * Forwards a debounced click on one option of a selection row to the adapter's click listener. The
 * chosen value is that option's value, converted to text by a string template.
 */
package app.dynamicform.actions

import android.view.View
import com.raltanex.common.model.OptionObject
import feature.dynamicform.ui.form.FormAdapter
import feature.dynamicform.ui.form.FormItem
import app.common.view.DebouncedClickListener

internal class DebouncedOptionClickListener(
        val holder: FormAdapter.RadioViewHolder,
        val formAdapter: FormAdapter,
        val option: OptionObject
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        val position = holder.getBindingAdapterPosition()
        // Clicks are ignored when the current item is missing or is not a FieldSelection.
        formAdapter.itemAt(position)?.let { it as? FormItem.FieldSelection ?: return }?.let {
            formAdapter.clickListener.onOptionSelected(it, "${option.value}", position)
        }
    }
}
