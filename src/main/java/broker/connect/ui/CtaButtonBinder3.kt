/*
 * Binds a Cta to a MaterialButton, setting its label and colours and a debounced click handler
 * that dispatches the dialog model's primary action.
 */
package broker.connect.ui

import androidx.annotation.ColorInt
import app.common.format.getColorCompat
import app.common.format.parseColorOrDefault
import `in`.raltanex.R
import com.google.android.material.button.MaterialButton
import com.raltanex.common.model.Cta
import feature.stocks.ui.add.broker.connectBrocker.BrokerConnectActivity

internal class CtaButtonBinder3(
    @ColorInt val backgroundColor: Int,
    val ctaItem: ActionDialogModel,
    val activity: BrokerConnectActivity
) : (MaterialButton, Cta) -> Unit {
    override fun invoke(button: MaterialButton, data: Cta) {
        button.text = data.label
        // A missing or unparsable txtColor falls back to the white colour resource.
        button.setTextColor(parseColorOrDefault(activity.getColorCompat(R.color.indcolors_ind_white), data.txtColor))
        // The fallback background is the colour given to the constructor.
        button.setBackgroundColor(parseColorOrDefault(backgroundColor, data.bgColor))
        // The click ignores the Cta passed here and always sends ctaItem.primaryAction.
        button.setOnClickListener(DebouncedCtaClickListener(activity, ctaItem))
    }
}
