package broker.connect.ui

import android.widget.TextView
import com.raltanex.common.model.Cta
import `in`.raltanex.R

/**
 * This is a stateless singleton, so one instance can bind the label and colour of every CTA view.
 */
object CtaTextBinder3 : (TextView, Cta) -> Unit {

    override fun invoke(view: TextView, item: Cta) {
        view.text = item.label
        val txtColor = item.txtColor
        // Applies the CTA text colour, falling back to the default blue
        androidx.lifecycle.g1.k(view.context, R.color.indcolors_ind_blue, txtColor, view)
    }
}
