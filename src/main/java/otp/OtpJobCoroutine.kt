/*
 * Resolves an auto-read config from an arbitrary value and stores it on the manager. It then
 * either sends the final event at once, if the manager has already timed out, or launches a
 * lifecycle-bound job on the manager's host. That job checks READ_SMS. When the permission is held
 * or later granted, it restarts the timeout timer and calls readSms; when it is denied, it sends
 * the final event and reports a false status. The manager holds all shared state, and
 * OtpErrorCallback receives the job's outcome.
 */
package otp

import analytics.AnalyticsHelper
import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.raltanex.common.model.OtpAutoReadConfig
import com.raltanex.core.BaseApplication
import com.karumi.dexter.MultiplePermissionsReport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.permission.PermissionCallback
import app.permission.PermissionRequester

class OtpJobCoroutine(val value: Any?, val manager: OtpAutoReadManager) {
    // Loads the auto-read config, then starts reading SMS once the READ_SMS permission is available.
    fun run() {
        // A value that is not already a config is converted by writing it to JSON and parsing that
        // back as OtpAutoReadConfig.
        val json = BaseApplication.jsonSerializerHolder.jsonParser.toJson(value)
        manager.config = if (value is OtpAutoReadConfig) {
            value
        } else {
            BaseApplication.jsonSerializerHolder.jsonParser
                .fromJson(OtpAutoReadConfig::class.java, json)
        }
        // Without a host there is no lifecycle to launch on, so the run stops here after storing
        // the config.
        val context = manager.host ?: return
        if (manager.timedOut) {
            manager.sendFinalEvent()
        } else {
            val initJob =
                context.lifecycleScope.launchWhenStarted {     // ensure coroutine runs only in active stage of lifecycle
                    if (ContextCompat.checkSelfPermission(
                            context, Manifest.permission.READ_SMS
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // set timer
                        val timeoutSeconds = manager.config?.timeOut ?: 30
                        // timeOut is in seconds: a config value of 45 gives 45000 ms, and a
                        // missing config or timeOut falls back to 30 s, which is 30000 ms.
                        val timeoutMs = timeoutSeconds * 1000L
                        // Any earlier timer is cancelled and timedOut is cleared before the new
                        // timer starts, so an older timer cannot fire against this read.
                        manager.timeoutTimer?.cancel()
                        manager.timeoutTimer = null
                        manager.timedOut = false
                        manager.timeoutTimer = OtpTimeoutTimer(timeoutMs, manager).apply { start() }

                        manager.readSms()
                        AnalyticsHelper.trackAppHealth(
                            context, "retriever_permission_exists"
                        )
                    } else {
                        // Without the permission, the user is asked with a rationale shown, and
                        // the outcome arrives through the callbacks below.
                        PermissionRequester().requestPermissions(
                            context = context,
                            permanentDenialDescription = "",
                            permissions = *arrayOf(Manifest.permission.READ_SMS),
                            listener = object : PermissionCallback {
                                override fun onMultiplePermissionsResult(
                                    report: MultiplePermissionsReport, isPermaDenied: Boolean
                                ) {

                                }

                                // The host is looked up again because it may be gone by the time
                                // the user answers; a null host skips the status update.
                                override fun onPermissionDenied(
                                    key: String?, isPermaDenied: Boolean
                                ) {
                                    manager.sendFinalEvent()
                                    manager.host?.lifecycleScope?.launch(Dispatchers.Main) {
                                        manager.onStatusChanged?.invoke(false)
                                    }
                                    AnalyticsHelper.trackAppHealth(
                                        manager.host, "retriever_permission_denied"
                                    )
                                }

                                // This uses the same timer setup as the already-granted branch,
                                // but this path also reports a true status on the main dispatcher.
                                override fun onPermissionGranted(key: String?) {
                                    // set timer
                                    val timeoutSeconds = manager.config?.timeOut ?: 30
                                    val timeoutMs = timeoutSeconds * 1000L
                                    manager.timeoutTimer?.cancel()
                                    manager.timeoutTimer = null
                                    manager.timedOut = false
                                    manager.timeoutTimer =
                                        OtpTimeoutTimer(timeoutMs, manager).apply { start() }

                                    manager.readSms()
                                    manager.host?.lifecycleScope?.launch(Dispatchers.Main) {
                                        manager.onStatusChanged?.invoke(true)
                                    }
                                    AnalyticsHelper.trackAppHealth(
                                        manager.host, "retriever_permission_granted"
                                    )
                                }
                            },
                            showRationale = true
                        )
                    }
                }
            // The handler runs when the job completes or is cancelled; kotlinx.coroutines passes
            // null for normal completion and the cause otherwise.
            initJob.invokeOnCompletion(OtpErrorCallback(manager))
        }
    }
}
