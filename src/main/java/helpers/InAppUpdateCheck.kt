package helpers

import app.resource.CoreActivity
import app.session2.AppUpdateInfoHandler
import app.session2.InAppUpdateManager

/**
 * Asks Play for the app's update state; an update this app already started (immediate, or a
 * finished flexible download) is resumed on the given screen.
 */
fun checkForInAppUpate(activity: CoreActivity) {
    val updateManager = InAppUpdateManager.getInstance(activity.application)
    updateManager.activity = activity
    val handler = AppUpdateInfoHandler(updateManager)
    updateManager.getAppUpdateManager().appUpdateInfo.addOnSuccessListener { handler(it) }
}
