/*
 * Logs an update-click analytics event when invoked, and the update listener passes it to
 * runIfNotPpf.
 */
package ppf.portfolio

import analytics.track
import feature.aif.ui.other.ppf.PpfPortfolioActivity

internal class UpdateTrackingAction(private val activity: PpfPortfolioActivity) : () -> Unit {
    override fun invoke() {
        activity.track("Update clicked on NPS Overview scrn")
    }
}
