/*
 * Binds a Cta's label and text color to a MaterialButton, passing the white color resource as the
 * default for the Cta's txtColor.
 */
package broker.connect.ui

import androidx.core.content.ContextCompat
import app.common.format.parseColorOrDefault
import com.google.android.material.button.MaterialButton
import com.raltanex.common.model.Cta
import `in`.raltanex.R

/**
 * Holds no state, so a single instance serves every button.
 */
object CtaButtonBinder4 : (MaterialButton, Cta) -> Unit {

    override fun invoke(view: MaterialButton, cta: Cta) {
        view.text = cta.label
        view.setTextColor(
            parseColorOrDefault(
                ContextCompat.getColor(
                    view.context,
                    R.color.indcolors_ind_white
                ),
                cta.txtColor
            )
        )
    }

}
