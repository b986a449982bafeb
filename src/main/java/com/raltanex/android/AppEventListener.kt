/*
 * Forwards reachability callbacks to the activity appTracker currently holds, acting only when it
 * is a FeatureBaseActivity; otherwise the event is dropped.
 */
package com.raltanex.android

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.network.ReachabilityListener
import app.actions.FeatureBaseActivity

class AppEventListener(val app: App): ReachabilityListener {
    override fun onUnsecuredWifi(errorMessage: String) {
        (app.appTracker.activity as? FeatureBaseActivity)?.let { featureActivity ->
            featureActivity.lifecycleScope.launch(Dispatchers.Main) { //main thread
                featureActivity.showUnsecuredWifiWarning(errorMessage)
            }
        }
    }

    override fun onConnectivityChanged(connectivityStatus: Boolean) {
        (app.appTracker.activity as? FeatureBaseActivity)
            ?.handleConnectivityChanged(connectivityStatus)
    }
}
