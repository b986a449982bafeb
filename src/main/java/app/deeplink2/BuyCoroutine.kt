/*
 * When invoked, opens the "internal" route on the client's current activity, and does nothing when
 * no activity is held.
 */
package app.deeplink2

import deeplink.RoutingManager

class BuyCoroutine(private val client: DeeplinkWebViewClient) : () -> Unit {
    override fun invoke() {
        val activity = client.activityRef?.get()
        if (activity != null) {
            RoutingManager.open(activity, "internal")
        }
    }
}
