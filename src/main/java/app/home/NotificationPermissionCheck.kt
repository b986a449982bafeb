/*
 * Decides whether the home screen asks for the notification permission or goes straight to the
 * view model's next dialog. A session counter in user prefs, checked against the configured
 * threshold, spaces out the prompts. The counter moves forward on every call where the permission
 * is missing.
 */
package app.home

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import analytics.AnalyticsHelper
import app.permission.PermissionRequester
import com.raltanex.common.model.NotificationPermissionReminderConfig

class NotificationPermissionCheck(private val activity: BaseHomeActivity) :
    (NotificationPermissionReminderConfig?) -> Unit {

    override fun invoke(notiReminderConfig: NotificationPermissionReminderConfig?) {
        // Below Android 13, notifications need no runtime grant, so they count as allowed.
        val hasNotificationPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        if (hasNotificationPermission) {
            activity.viewModel.showNextDialog()
        } else {
            val sessionCount = activity.getUserPrefs().prefs.getInt(
                "SESSION_NUMBER_NOTIFICATION_PERMISSION",
                0
            )
            val threshold = notiReminderConfig?.notificationCheckThreshold?.toInt()
            // With no config or no threshold, the user is never prompted and the flow only moves
            // on to the next dialog.
            if (threshold == null) {
                activity.viewModel.showNextDialog()
            } else {
                // Prompts on session 0 and then every threshold-th session. With threshold 3 that
                // is sessions 0, 3 and 6. A threshold of 0 prompts only on session 0.
                if (sessionCount == 0 || (threshold != 0 && sessionCount % threshold == 0)) {
                    AnalyticsHelper.track(activity, "notificationAuthRequested", emptyArray(), false)
                    // The settings dialog on a permanent denial is left on (showRationale false).
                    PermissionRequester().requestPermissions(
                        context = activity,
                        permanentDenialDescription = "Notification permission is necessary",
                        listener = activity.notificationPermissionCallback,
                        permissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    )
                } else {
                    activity.viewModel.showNextDialog()
                }
            }
            // This runs for prompted and skipped sessions alike. After Int.MAX_VALUE - 1 the
            // counter wraps to 0, and session 0 prompts again.
            activity.getUserPrefs().editor.putInt(
                "SESSION_NUMBER_NOTIFICATION_PERMISSION",
                (activity.getUserPrefs().prefs.getInt("SESSION_NUMBER_NOTIFICATION_PERMISSION", 0) + 1) % Int.MAX_VALUE
            ).apply()
        }
    }
}
