/*
 * When a zip code field gains focus, calls onClose on the form adapter's click listener; losing
 * focus is ignored.
 */
package app.dynamicform.actions

import android.view.View
import feature.dynamicform.ui.form.FormAdapter

internal class FormFieldFocusListener(
        val holder: FormAdapter.ZipCodeViewHolder,
        val formAdapter: FormAdapter
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            holder.getBindingAdapterPosition()
            formAdapter.clickListener.onClose()
        }
    }
}
