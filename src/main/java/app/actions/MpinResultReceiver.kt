/*
 * Receives broadcasts for a host activity and reacts by action. A device-binding revoke clears the
 * app session, and an MPIN flow broadcast opens a URL and then closes the host. An MPIN result
 * reports success or failure to the host's app state manager. On failure, it either hands off to
 * the manager's fallback path or shows an alert dialog.
 */
package app.actions

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.session2.AlertDialogHelper
import app.ui.MpinFailureHandler
import com.raltanex.core.BaseApplication

class MpinResultReceiver(
    private val host: FeatureBaseActivity,
) : BroadcastReceiver() {

    /**
     * A null intent is ignored, and any action not listed below has no effect.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent == null) return
        when (intent.action) {
            "INTENT_BROADCAST_REVOKE_DEVICE_BINDING" -> {
                (host.application as? BaseApplication)?.clearSession()
            }
            "mpin_result" -> {
                // A widget page's CTA sends the params as a map under "broadcast_data"; the MPIN terminal
                // sends them as JSON under "INTENT_MPIN_DATA".
                val data = intent.getSerializableExtra("broadcast_data") as? HashMap<String, String>
                    ?: BaseApplication.getJsonParser().fromJson(HashMap<String, String>().javaClass, intent.getStringExtra("INTENT_MPIN_DATA"))
                val success = data?.get("success")
                // Success needs the "success" value to read "true" in any letter case. A missing
                // map, a missing key or any other value counts as failure.
                if ("true".equals(success, ignoreCase = true)) {
                    host.appStateManager.trackEvent("BiometricMpinSuccess")
                    host.appStateManager.onAuthDone("mpin")
                } else {
                    host.appStateManager.trackEvent("BiometricMpinError")
                    // A null newBiometricFlow counts the same as false, so it leads to the dialog
                    // branch.
                    if (host.appStateManager.newBiometricFlow == true) {
                        host.appStateManager.handleMpinFallback("NewMpinBiometricFlow")
                    } else {
                        // The dialog appears only while the manager holds an activity. Its title
                        // and button text come from the biometric fallback config when set,
                        // otherwise from the manager's locked-dialog strings.
                        host.appStateManager.activity?.let { activity ->
                            AlertDialogHelper.showAlertDialog(activity, null,
                                host.appStateManager.config.bioMetricFallbackConfig?.dialogTitle
                                    ?: host.appStateManager.lockedDialogTitle,
                                host.appStateManager.config.bioMetricFallbackConfig?.dialogCtaTitle
                                    ?: host.appStateManager.unlockCtaTitle,
                                null, MpinFailureHandler(host.appStateManager))
                        }
                    }
                }
            }
            "mpinFlow" -> {
                // A missing "data" extra becomes an empty string, which is still passed to openUrl
                // before the host finishes.
                val url = intent.getStringExtra("data") ?: ""
                host.openUrl(url, false)
                host.finish()
            }
        }
    }
}
