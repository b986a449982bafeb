/*
 * This styles an order CTA button. Its enabled state and opacity come from the page state's cta,
 * while its text and background come from the cta argument; the two are separate inputs.
 */
package app.stockorder

import androidx.core.content.ContextCompat
import app.common.format.parseColorOrDefault
import app.ui.setTextFromCommon
import `in`.raltanex.R
import com.google.android.material.button.MaterialButton
import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.Cta

class CtaButtonBinder2(private val state: StockOrderPageUiData2) : (MaterialButton, Cta) -> Unit {
    override fun invoke(button: MaterialButton, cta: Cta) {
        // A missing state cta or a null disabled flag leaves the button enabled.
        val isEnabled = !(state.cta?.disabled ?: false)
        button.isEnabled = isEnabled
        val title = cta.title
        // The title's text, color, font and background color are copied into a TextCommon, with
        // white as the fallback text color.
        button.setTextFromCommon(
            common = TextCommon(title?.text, title?.color, title?.font, bgColor = title?.bgColor),
            defaultColor = R.color.indcolors_ind_white,
            true
        )
        // If cta.bgColor is missing or cannot be parsed, the blue resource is used.
        button.setBackgroundColor(
            parseColorOrDefault(
                ContextCompat.getColor(button.context, R.color.indcolors_ind_blue),
                cta.bgColor
            )
        )

        if (isEnabled) {
            button.alpha = 1f
        } else {
            // Disabled buttons are dimmed to 40% opacity.
            button.alpha = 0.4f
        }
    }
}
