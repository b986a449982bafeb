package broker.connect.ui

import android.view.View
import app.common.format.getColorCompat
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import com.google.android.material.button.MaterialButton
import com.raltanex.common.model.Cta
import feature.stocks.ui.add.broker.connectBrocker.BrokerConnectAction
import feature.stocks.ui.add.broker.connectBrocker.BrokerConnectActivity
import `in`.raltanex.R

/**
 * Binds the connect screen's primary CTA: label, text colour and a click that sends the action
 * the CTA's type maps to.
 */
class ConnectButtonBinder(
    private val activity: BrokerConnectActivity,
    @Suppress("UNUSED_PARAMETER") state: BrokerConnectData
) : (MaterialButton, Cta) -> Unit {
    override fun invoke(button: MaterialButton, cta: Cta) {
        button.text = cta.label
        // Falls back to white when the cta has no text colour.
        button.setTextColor(parseColorOrDefault(activity.getColorCompat(R.color.indcolors_ind_white), cta.txtColor))
        button.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                activity.viewModel.handleEvent(BrokerConnectAction.ActionMapper.fromCta(cta))
            }
        })
    }
}
