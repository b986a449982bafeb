package broker.connect.ui

import android.widget.LinearLayout
import app.binding4.SyncingDialogBinding
import app.ui.bindAndToggleVisibility
import app.ui.bindTextWithDefaults
import app.ui.loadImage
import feature.stocks.models.response.SyncingDialogData
import feature.stocks.ui.add.broker.connectBrocker.BrokerConnectActivity
import feature.stocks.ui.add.broker.connectBrocker.CtaButtonBinder

/**
 * Fills the syncing dialog: the syncing icon (the animated one when given), title, description,
 * the secure note and the CTA, whose click sends the action its type maps to.
 */
class SyncingDialogBinder(
    private val binding: SyncingDialogBinding,
    private val activity: BrokerConnectActivity,
    private val data: SyncingDialogData
) : (LinearLayout, SyncingDialogData) -> Unit {
    override fun invoke(view: LinearLayout, dialogData: SyncingDialogData) {
        binding.syncingIcon.loadImage(dialogData.animatedIcon ?: dialogData.syncingIcon)
        binding.title.bindTextWithDefaults(dialogData.title)
        binding.description.bindTextWithDefaults(dialogData.description)
        binding.secureText.bindTextWithDefaults(dialogData.secureTxt)
        binding.ctaButton.bindAndToggleVisibility(dialogData.cta, CtaButtonBinder(activity, data))
    }
}
