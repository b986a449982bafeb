/*
 * Binds a call-to-action's label as the button text and sets the background color. The fallback is
 * the blue resource color, taken from the listing activity.
 */
package broker.connect.ui

import com.google.android.material.button.MaterialButton
import com.raltanex.common.model.Cta
import app.common.format.getColorCompat
import app.common.format.parseColorOrDefault
import feature.stocks.ui.add.broker.connectBrocker.BrokerListingActivity
import `in`.raltanex.R

class CtaButtonBinder5(private val activity: BrokerListingActivity) :
    (MaterialButton, Cta) -> Unit {
    override fun invoke(button: MaterialButton, cta: Cta) {
        button.text = cta.label
        button.setBackgroundColor(parseColorOrDefault(activity.getColorCompat(R.color.indcolors_ind_blue), cta.bgColor))
    }
}
