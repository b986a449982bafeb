/*
 * Styles an order CTA button: the enabled state comes from the page data's own CTA, while the
 * title and background come from the CTA passed in.
 */
package app.stockorder

import com.google.android.material.button.MaterialButton
import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.Cta
import androidx.core.content.ContextCompat
import app.common.format.parseColorOrDefault
import `in`.raltanex.R
import app.ui.setTextFromCommon

internal class CtaButtonBinder4(private val ctaHolder: StockOrderPageUiData) : (MaterialButton, Cta) -> Unit{
    override fun invoke(button: MaterialButton, cta: Cta) {
        // A null CTA on the holder, or a null disabled flag, leaves the button enabled.
        button.isEnabled = !(ctaHolder.cta?.disabled ?: false)
        button.isEnabled.let {
            // Title text, colour, font and background are copied into a TextCommon, with white as
            // the default text colour.
            button.setTextFromCommon(TextCommon(
                cta.title?.text,
                cta.title?.color,
                cta.title?.font,
                bgColor = cta.title?.bgColor
            ), R.color.indcolors_ind_white, true)
            // Enabled buttons use the CTA's bgColor, falling back to the theme blue when it cannot
            // be parsed; disabled buttons always use the disabled blue and ignore bgColor.
            button.setBackgroundColor(
                when(it) {
                    true ->  parseColorOrDefault(ContextCompat.getColor(button.context, R.color.indcolors_ind_blue), cta.bgColor)
                    false -> ContextCompat.getColor(button.context, R.color.blue_disabled)
                }
            )
        }
    }
}
