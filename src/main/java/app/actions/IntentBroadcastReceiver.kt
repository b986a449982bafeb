/*
 * Routes broadcasts to its bound activity by action. Notification broadcasts pass on the optional
 * fcm_data parcel, deep-link broadcasts check the universal deep link in a coroutine, and
 * device-binding broadcasts open the cached URL and then clear it.
 */
package app.actions

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import com.raltanex.common.model.FcmNotificationData
import app.viewutil.LifecycleScopes
import kotlinx.coroutines.launch

class IntentBroadcastReceiver(val activity: FeatureBaseActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let { callingIntent ->
            if (callingIntent.action == "intent_broadcast_notification_received") {
                if (callingIntent.hasExtra("fcm_data"))
                    activity.onFcmNotificationReceived(callingIntent, callingIntent.getParcelableExtra<FcmNotificationData>("fcm_data"))
                else activity.onFcmNotificationReceived(callingIntent, null)
            }

            // Deep links are handled only while the activity is at least resumed. Otherwise the
            // broadcast is dropped.
            if (callingIntent.action == "INTENT_BROADCAST_UNIVERSAL_DEEPLINK_RECEIVED" && activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                LifecycleScopes.lifecycleScope(activity).launch {
                    checkUniversalDeepLink(activity)
                }
            }

            if (callingIntent.action == "INTENT_BROADCAST_DEVICE_BINDING_FLOW") {
                activity.getUserConfig()?.cachedUrl?.let { url ->
                    activity.openUrl(url, false)
                    // Clearing the URL after opening it stops a repeated broadcast from opening
                    // the same page again.
                    activity.getUserConfig()?.cachedUrl = null
                }
            }
        }
    }
}
