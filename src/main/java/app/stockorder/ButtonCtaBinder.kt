/*
 * Binds a Cta onto a MaterialButton: the title text becomes the label, and the text and background
 * colors come from the CTA's color strings, each paired with a resolved resource color.
 */
package app.stockorder

import androidx.core.content.ContextCompat
import app.common.format.parseColorOrDefault
import com.google.android.material.button.MaterialButton
import com.raltanex.common.model.Cta
import `in`.raltanex.R

object ButtonCtaBinder : (MaterialButton, Cta) -> Unit {
    override fun invoke(btn: MaterialButton, cta: Cta) = with(btn) {
        text = cta.title?.text
        setTextColor(parseColorOrDefault(ContextCompat.getColor(context, R.color.indcolors_ind_white), cta.txtColor))
        setBackgroundColor(parseColorOrDefault(ContextCompat.getColor(context, R.color.indcolors_ind_blue), cta.bgColor))
    }
}
