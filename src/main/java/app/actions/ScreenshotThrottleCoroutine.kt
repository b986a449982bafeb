package app.actions

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import crash.CrashReporter
import app.data.coroutines.ScreenShotShareEligibilityJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun screenshotThrottleCoroutine(activity: FeatureBaseActivity, screenshotPath: String?, screenshotRatio: Float) {
    // Short wait before the eligibility request.
    delay(500L)
    // After the wait, asks the server whether the user may share a screenshot. If the JSON reply's
    // data flag is true, shows the share sheet. Without a user config nothing happens, and failed
    // calls are ignored.
    activity.getUserConfig()?.let { userConfig ->
        when (val it = RemoteSource.safeApiCall(call = ScreenShotShareEligibilityJob(userConfig))) {
            is Result.Success<*> -> {
                try {
                    // A failed cast or a missing key throws into the catch below, where it is sent
                    // to the crash reporter.
                    if ((it.data as JSONObject).getBoolean("data")) {
                        // The sheet works with the fragment manager, so it is shown on the main
                        // dispatcher.
                        withContext(Dispatchers.Main) {
                            screenshotSheetCoroutine(activity, screenshotPath, screenshotRatio)
                        }
                    }
                } catch (e: Exception) {
                    CrashReporter.getInstance().recordException(Exception("screenshot throttling api parsing exception -- $e"))
                }
            }
            else -> {}
        }
    }
}
