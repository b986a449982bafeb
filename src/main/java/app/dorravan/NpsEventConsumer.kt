package app.dorravan

import android.content.Intent
import android.os.Bundle
import feature.aif.ui.other.nps.renvemex.DorraVanActivity
import feature.aif.ui.other.nps.renvemex.status.DorraVanStatusActivity

/**
 * Shows each step of the NPS assure flow on DorraVanActivity: a loader while the mailbox is being
 * connected, the status screen once it is connected, an error dialog when it fails. A screen
 * that is already finishing has already opened the status screen, so it does not open it
 * again.
 */
class NpsEventConsumer(
    private val savedInstanceState: Bundle?,
    private val activity: DorraVanActivity
) : (NpsEvent) -> Unit {

    override fun invoke(event: NpsEvent) {
        when (event) {
            NpsEvent.Loading -> activity.showLoader()
            NpsEvent.Connected -> {
                activity.hideLoader()
                if (!activity.isFinishing) {
                    activity.startActivity(Intent(activity, DorraVanStatusActivity::class.java))
                    activity.finish()
                }
            }
            is NpsEvent.Failed -> {
                activity.hideLoader()
                activity.showErrorDialog(event.message)
            }
        }
    }
}
