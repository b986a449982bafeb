/*
 * Styles a MaterialButton from a Cta by setting its label as the text and setting the text and
 * background colours from the Cta's colour strings.
 */
package broker.connect.ui

import app.common.format.getColorCompat
import app.common.format.parseColorOrDefault
import `in`.raltanex.R
import com.google.android.material.button.MaterialButton
import com.raltanex.common.model.Cta
import feature.stocks.ui.add.broker.connectBrocker.BrokerCompletedActivity

class CtaButtonBinder2(
    private val activity: BrokerCompletedActivity
) : Function2<MaterialButton, Cta, Unit> {
    override fun invoke(view: MaterialButton, cta: Cta) {
        view.text = cta.label
        // Each colour comes from parseColorOrDefault, with the resource colour passed first as the
        // default (white for text, blue for the background) and the Cta string as the value to
        // parse.
        view.setTextColor(
            parseColorOrDefault(
                activity.getColorCompat(R.color.indcolors_ind_white),
                cta.txtColor
            )
        )
        view.setBackgroundColor(
            parseColorOrDefault(
                activity.getColorCompat(R.color.indcolors_ind_blue),
                cta.bgColor
            )
        )
    }
}
