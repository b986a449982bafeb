/*
 * Styles a MaterialButton from a Cta. The title's text, color, font and background are copied into
 * a TextCommon for the label. The Cta's own bgColor sets the button fill, with the blue resource
 * passed as the default. As a stateless object it can be shared by every caller.
 */
package app.stockorder

import androidx.core.content.ContextCompat
import app.common.format.parseColorOrDefault
import app.ui.setTextFromCommonWithDefaults
import com.google.android.material.button.MaterialButton
import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.Cta
import `in`.raltanex.R
import kotlin.jvm.internal.Lambda

object CtaButtonBinder : Lambda<Unit>(2), Function2<MaterialButton, Cta, Unit> {

    override fun invoke(v: MaterialButton, cta: Cta) {
        v.setTextFromCommonWithDefaults(
            TextCommon(
                text = cta.title?.text,
                color = cta.title?.color,
                font = cta.title?.font,
                bgColor = cta.title?.bgColor
            )
        )
        v.setBackgroundColor(
            parseColorOrDefault(
                ContextCompat.getColor(
                    v.context,
                    R.color.indcolors_ind_blue
                ),
                cta.bgColor
            )
        )
    }
}
