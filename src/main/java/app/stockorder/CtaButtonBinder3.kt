/*
 * Styles a MaterialButton from a Cta: its title text, text color and background color, with each
 * color parsed from a hex string on the CTA.
 */
package app.stockorder

import app.common.format.parseColorOrDefault
import androidx.core.content.ContextCompat
import `in`.raltanex.R
import com.google.android.material.button.MaterialButton
import com.raltanex.common.model.Cta

object CtaButtonBinder3 : (Any, Any?) -> Unit {
    override fun invoke(view: Any, data: Any?) {
        view as MaterialButton
        data as Cta?
        view.text = data?.title?.text

        val colorHex = data?.txtColor
        // The white resource is passed as the fallback whenever the CTA or its txtColor is null.
        // The default goes first in parseColorOrDefault's argument order.
        val defaultColor = ContextCompat.getColor(view.context, R.color.indcolors_ind_white)
        view.setTextColor(parseColorOrDefault(defaultColor, colorHex))

        val bgColorHex = data?.bgColor
        // The background fallback is the blue resource, used the same way as the text fallback.
        val defaultbgColor = ContextCompat.getColor(view.context, R.color.indcolors_ind_blue)
        view.setBackgroundColor(parseColorOrDefault(defaultbgColor, bgColorHex))

    }
}
