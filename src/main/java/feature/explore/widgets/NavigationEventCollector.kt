package feature.explore.widgets

import app.deeplink.PaymentNavigationEvent
import app.ui.launchWhenResumed

internal class NavigationEventCollector(private val activity: PaymentHostActivity) : Function1<PaymentNavigationEvent, Unit> {

    /**
     * Events that arrive after a timed dialog sets pendingNavigation but before pendingCompletion
     * are not handled here.
     */
    override fun invoke(event: PaymentNavigationEvent) {
        // While a timed dialog is showing, the event is handled after it completes
        if (!activity.pendingNavigation || activity.pendingCompletion) {
            // Close any loader or timed dialog first so it does not cover the next screen.
            activity.loadingDialog?.dismissAllowingStateLoss()
            activity.lifecycle.launchWhenResumed {
                PaymentNavigationHandler(event, activity).handle()
            }
        }
    }
}
