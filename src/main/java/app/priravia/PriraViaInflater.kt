/*
 * Inflates view_ind_single_tnc and wraps its root, checkbox and text view in a
 * CheckboxTextBinding, or throws naming the missing child.
 */
package app.priravia

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.binding.CheckboxTextBinding
import com.google.android.material.checkbox.MaterialCheckBox
import `in`.raltanex.R
import androidx.viewbinding.ViewBindings

class PriraViaInflater(
    private val context: Context
) : Function0<CheckboxTextBinding> {

    override fun invoke(): CheckboxTextBinding {
        // Inflated without a parent, so the caller must attach the root itself.
        val view = LayoutInflater.from(context).inflate(R.layout.view_ind_single_tnc, null, false)
        // Id of the child currently being looked up, reported if it is missing
        var missingId = R.id.cb_ind_single_tnc
        val checkBox: MaterialCheckBox? = ViewBindings.findChildViewById(view, R.id.cb_ind_single_tnc)
        if (checkBox != null) {
            missingId = R.id.tv_ind_single_tnc
            val textView: TextView? = ViewBindings.findChildViewById(view, R.id.tv_ind_single_tnc)
            if (textView != null) {
                // Casts the root to LinearLayout, so any other root type throws ClassCastException
                // here.
                return CheckboxTextBinding(view as LinearLayout, checkBox, textView)
            }
        }
        // If the checkbox exists but the text view does not, missingId holds tv_ind_single_tnc by
        // this point.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
