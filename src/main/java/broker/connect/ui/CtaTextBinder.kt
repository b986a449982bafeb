/*
 * Sets a TextView's text from the Cta title, or to null if there is no title, then calls g1.k with
 * the context, the black colour resource, the Cta text colour and the view.
 */
package broker.connect.ui

import android.widget.TextView
import app.common.format.PALETTE_COLORS
import `in`.raltanex.R
import com.raltanex.common.model.Cta

object CtaTextBinder : Function2<TextView, Cta, Unit> {
    override fun invoke(view: TextView, cta: Cta) {
        view.text = cta.title?.text
        val txtColor = cta.txtColor
        val context = view.context
        val palette = PALETTE_COLORS
        androidx.lifecycle.g1.k(context, R.color.indcolors_ind_black, txtColor, view)
    }
}
