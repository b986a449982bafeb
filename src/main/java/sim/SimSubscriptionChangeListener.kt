package sim

import android.telephony.SubscriptionManager
import com.raltanex.core.BaseApplication

/**
 * Watches the phone's SIM subscriptions while home is open. Home clears
 * "isSubscriptionListenerActive" before registering; Android answers a registration with a first
 * callback, which marks the listener active.
 */
class SimSubscriptionChangeListener(private val application: BaseApplication) :
    SubscriptionManager.OnSubscriptionsChangedListener() {

    override fun onSubscriptionsChanged() {
        application.tracker.editor.putBoolean("isSubscriptionListenerActive", true).apply()
    }
}
