/*
 * Applies a CTA's label and text color to a button and sends its taps to a
 * SyncingDialogClickListener built from the dialog data and activity given at construction.
 */
package feature.stocks.ui.add.broker.connectBrocker

import app.common.format.getColorCompat
import app.common.format.parseColorOrDefault
import broker.connect.ui.SyncingDialogClickListener
import com.google.android.material.button.MaterialButton
import com.raltanex.common.model.Cta
import feature.stocks.models.response.SyncingDialogData
import `in`.raltanex.R

/**
 * Binds data to a CTA button.
 */
class CtaButtonBinder(private val activity: BrokerConnectActivity, private val data: SyncingDialogData) : Function2<MaterialButton,Cta,Unit>{
    override fun invoke(btn: MaterialButton, cta: Cta) {
        btn.text = cta.label
        // The white color resource is passed as the default next to cta.txtColor.
        btn.setTextColor(
            parseColorOrDefault(
                activity.getColorCompat(R.color.indcolors_ind_white),
                cta.txtColor
            )
        )
        btn.setOnClickListener(SyncingDialogClickListener(data, activity))
    }
}
