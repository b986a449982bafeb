/*
 * Applies each RouterEvent to the router activity: it hides progress, opens navigateTo when
 * present, then finishes only when finishRequested is true.
 */
package app.jalrazo

import feature.mutualfunds.ui.talvirex.MFCentralTrackingRouterActivity

class RouterEventObserver(private val activity: MFCentralTrackingRouterActivity) : (RouterEvent) -> Unit {
    override fun invoke(event: RouterEvent) {
        with(activity) {
            hideProgress()
            event.navigateTo?.let { openUrl(it, false) }
            if (event.finishRequested == true) {
                finish()
            }
        }
    }
}
