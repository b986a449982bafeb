package app.session2

import base.Activity
import ec.a_2
import ec.p_2
import prefs.PrefsManager

/**
 * Reacts to a_2: with forceUpdate set it always goes the immediate route, otherwise a new update
 * start is tried at most once per 24 hours.
 */
class AppUpdateStateCallback(
    private val updateManager: AppUpdateManager,
    private val forceUpdate: Boolean
) : Function1<a_2, Unit> {
    override fun invoke(
        appUpdateInfo: a_2
    ) {
        var startFlexibleUpdate: Boolean
        if (appUpdateInfo.n() == 2) {
            startFlexibleUpdate = forceUpdate
            var forceFlexibleUpdate = false
            startFlexibleUpdate = if (startFlexibleUpdate) {
                true
            } else {
                val currentTimeMillis: Long = System.currentTimeMillis()
                val activity: Activity? = updateManager.activity
                val activity2: Activity? = activity
                val prefsManager: PrefsManager? = activity2?.prefsManager()
                // 86400000 ms is 24 hours. With no activity, prefs or stored value the last time
                // counts as 0, so this is true.
                forceFlexibleUpdate = currentTimeMillis - (prefsManager?.prefs?.getLong(
                    "KEY_APP_UPDATE_LAST_MILLIS", 0.toLong()
                ) ?: 0L) > 86400000
                // The timestamp is saved before the update is tried, so a failed try still waits a
                // full day.
                if (forceFlexibleUpdate) {
                    updateManager.activity?.prefsManager()?.editor?.putLong(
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
                val updateOptions = p_2(appUpdateType!!, allowAssetPackDeletion!!)
                // Only a non-null result starts the update and returns; otherwise control falls
                // through to the checks below.
                if (appUpdateInfo.b(updateOptions) != null) {
                    AppUpdateManager.startImmediateUpdate(updateManager, appUpdateInfo)
                    return
                }
            }
        }
        // Reached when n() is not 2 or no update was started above.
        var i: Int = appUpdateInfo.n()
        if (i != 3) {
            updateManager.registerInstallListener()
        } else {
            if (forceUpdate) {
                AppUpdateManager.startImmediateUpdate(updateManager, appUpdateInfo)
            } else if (appUpdateInfo.k() == 11) {
                updateManager.activity?.showMessage("Please wait, installing the app update now")
                updateManager.updateClient().b()
            }
        }
    }
}
