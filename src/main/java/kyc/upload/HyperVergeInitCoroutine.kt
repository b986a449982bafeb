/*
 * Initializes the face-capture SDK for the India region and records success in a shared
 * initialized flag.
 */
package kyc.upload

import android.app.Application
import app.analytics.MixpanelConfigChecker
import crash.CrashReporter
import app.hypersnap.HyperVergeInitializer
import co.hyperverge.hypersnapsdk.objects.HyperSnapParams

class HyperVergeInitCoroutine (val application: Application) {

    fun run() {
        try {
            HyperVergeInitializer.initialize(application, HyperSnapParams.Region.India)
            MixpanelConfigChecker.initialized = true
        } catch (e: Exception) {
            // Any failure clears the flag and is reported as a wrapped exception rather than
            // rethrown, so the caller carries on.
            MixpanelConfigChecker.initialized = false

            CrashReporter.getInstance().logException(
                IllegalArgumentException("SDK init exception [Hyperverge] -- $e")
            )
        }
    }

}
