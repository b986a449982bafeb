/*
 * Sets up a saved option's text input. It prefills the text from the item's prefillText and, when
 * the item has suggestions, attaches a DropDownAdapter of them. It also attaches a
 * DropdownItemClickListener carrying the same item, host and cta.
 */
package delegates

import android.widget.AutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.raltanex.common.model.Cta
import app.payment.widget.ActionDialogInfo
import app.ui.DropDownAdapter

class DropdownContentInitializer(
    val item: ActionDialogInfo.SavedOptionDetails?,
    val host: SavedOptionsAdapter.SavedOptionViewHolder,
    val cta: Cta?,
): Function1<TextInputLayout, Unit> {
    override fun invoke(layout: TextInputLayout) {
        // A null item or prefillText sets null text on the field.
        layout.editText?.setText(item?.prefillText?.text)
        val suggestions = item?.suggestions
        if (suggestions != null) {
            val adapter = DropDownAdapter(host.itemView.context, suggestions)
            (host.viewBinding.inputLayout.editText as? AutoCompleteTextView)?.apply {
                setAdapter(adapter)
                onItemClickListener = DropdownItemClickListener(
                    item = item,
                    host = host,
                    cta = cta,
                )
            }
        }
    }
}
