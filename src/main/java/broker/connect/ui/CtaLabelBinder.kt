/*
 * Binds the call-to-action label and text color to a text view, falling back to the blue resource
 * color.
 */
package broker.connect.ui

import android.widget.TextView
import app.ui.bindTextWithDefaults
import com.raltanex.common.model.Cta
import `in`.raltanex.R

object CtaLabelBinder : (TextView, Cta) -> Unit {
    override fun invoke(label: TextView, cta: Cta) {
        label.bindTextWithDefaults(cta.label, cta.txtColor, R.color.indcolors_ind_blue)
    }
}
