/*
 * Runs after a profile quit succeeds. It waits for the biometric check to finish, then starts
 * either the supplied result intent or an intent built from the app build metadata.
 */
package feature.onboarding.login2

import app.common.format.BiometricCheckHelper
import android.content.Intent
import com.raltanex.core.BaseApplication

/**
 * Action invoked when profile quit is successful
 */
class ProfileQuitSuccessAction(
    private val fragment: LoginOtpFragment,
    private val resultIntent: Intent?
) {
    suspend fun run() {
        // Returns at once if the fragment has no activity.
        fragment.activity?.application ?: return
        BiometricCheckHelper.awaitBioMetricResult()

        // A null resultIntent falls back to the built intent; if there is no context either, no
        // activity is started.
        val intent = resultIntent ?: fragment.context?.let { context ->
            BaseApplication.Instances.appBuildMeta.createIntent(context)
        }
        
        intent?.let { fragment.startActivity(it) }
    }
}
