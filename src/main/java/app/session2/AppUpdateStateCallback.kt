package app.session2

import app.prefs.UserPrefs
import app.resource.CoreActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions

/**
 * Reacts to the app's update info: with forceUpdate set it always goes the immediate route, otherwise a new update
 * start is tried at most once per 24 hours.
 */
class AppUpdateStateCallback(
    private val updateManager: InAppUpdateManager,
    private val forceUpdate: Boolean
) : Function1<AppUpdateInfo, Unit> {
    override fun invoke(
        appUpdateInfo: AppUpdateInfo
    ) {
        var startFlexibleUpdate: Boolean
        if (appUpdateInfo.updateAvailability() == 2) {
            startFlexibleUpdate = forceUpdate
            var forceFlexibleUpdate = false
            startFlexibleUpdate = if (startFlexibleUpdate) {
                true
            } else {
                val currentTimeMillis: Long = System.currentTimeMillis()
                val activity: CoreActivity? = updateManager.activity
                val activity2: CoreActivity? = activity
                val prefsManager: UserPrefs? = activity2?.preferenceHelper()
                // 86400000 ms is 24 hours. With no activity, prefs or stored value the last time
                // counts as 0, so this is true.
                forceFlexibleUpdate = currentTimeMillis - (prefsManager?.prefs?.getLong(
                    "KEY_APP_UPDATE_LAST_MILLIS", 0.toLong()
                ) ?: 0L) > 86400000
                // The timestamp is saved before the update is tried, so a failed try still waits a
                // full day.
                if (forceFlexibleUpdate) {
                    updateManager.activity?.preferenceHelper()?.editor?.putLong(
                        "KEY_APP_UPDATE_LAST_MILLIS", currentTimeMillis
                    )?.apply()
                }
                forceFlexibleUpdate
            }
            if (startFlexibleUpdate) {
                // Update type: 1 for an immediate update, 0 for a flexible one
                val appUpdateType: Int? = if (forceUpdate) 1 else 0
                val allowAssetPackDeletion: Boolean? = false
                var missing = ""
                if (appUpdateType == null) {
                    missing += " appUpdateType"
                }
                if (allowAssetPackDeletion == null) {
                    missing += " allowAssetPackDeletion"
                }
                if (missing.isNotEmpty()) {
                    throw IllegalStateException("Missing required properties:$missing")
                }
                val updateOptions = AppUpdateOptions.newBuilder(appUpdateType!!)
                    .setAllowAssetPackDeletion(allowAssetPackDeletion!!).build()
                // Only an allowed update type starts the update and returns; otherwise control falls
                // through to the checks below.
                if (appUpdateInfo.isUpdateTypeAllowed(updateOptions)) {
                    updateManager.startImmediateUpdate(appUpdateInfo)
                    return
                }
            }
        }
        // Reached when updateAvailability() is not 2 or no update was started above.
        var i: Int = appUpdateInfo.updateAvailability()
        if (i != 3) {
            updateManager.registerInstallListener()
        } else {
            if (forceUpdate) {
                updateManager.startImmediateUpdate(appUpdateInfo)
            } else if (appUpdateInfo.installStatus() == 11) {
                updateManager.activity?.showToast("Please wait, installing the app update now")
                updateManager.getAppUpdateManager().completeUpdate()
            }
        }
    }
}
