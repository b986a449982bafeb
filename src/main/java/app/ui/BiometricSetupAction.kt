package app.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.Settings
import app.actions.FeatureBaseActivity

/**
 * The enrol dialog's button: opens the enrol screen for result 1119, on which the activity starts
 * authentication again; without that screen the security settings open instead.
 */
class BiometricSetupAction(
    private val activity: FeatureBaseActivity,
    private val intent: Intent,
    private val manager: BioMetricManager,
) : () -> Unit {
    override fun invoke() {
        try {
            activity.startActivityForResult(intent, 1119)
        } catch (e: ActivityNotFoundException) {
            activity.startActivityForResult(Intent(Settings.ACTION_SECURITY_SETTINGS), 1119)
        }
    }
}
