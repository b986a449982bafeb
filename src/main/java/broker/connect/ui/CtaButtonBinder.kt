/*
 * Styles a Material button from a Cta: the title text, the title colour and the background colour.
 * White text and a blue background are used as defaults when the Cta gives no usable colour.
 */
package broker.connect.ui

import androidx.core.content.ContextCompat
import app.common.format.parseColorOrDefault
import com.google.android.material.button.MaterialButton
import com.raltanex.common.model.Cta
import `in`.raltanex.R

object CtaButtonBinder : (MaterialButton, Cta) -> Unit {

    override fun invoke(button: MaterialButton, cta: Cta) {
        button.run {
            // A null title clears the button text.
            text = cta.title?.text
            setTextColor(
                parseColorOrDefault(
                    ContextCompat.getColor(context, R.color.indcolors_ind_white), cta.title?.color
                )
            )
            setBackgroundColor(
                parseColorOrDefault(
                    ContextCompat.getColor(context, R.color.indcolors_ind_blue), cta.bgColor
                )
            )
        }
    }

}
