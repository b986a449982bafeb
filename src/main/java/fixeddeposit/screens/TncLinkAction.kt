/*
 * Opens a terms link in a custom tab when its span is tapped; a missing detail or link passes an
 * empty URL.
 */
package fixeddeposit.screens

import app.common.format.openCustomTab
import fixeddeposit.models.TncClickableDetails
import fixeddeposit.ui.SuperSaverAccountActivity

class TncLinkAction(
    private val activity: SuperSaverAccountActivity,
    private val details: TncClickableDetails?
): () -> Unit {
    override fun invoke() {
        openCustomTab(
            activity, details?.link ?: ""
        )
    }
}
