package resource

import android.app.Activity
import android.content.Intent

/**
 * Navigation helper of the FD screens: takes the user back to the app's home screen.
 */
object FDMapFragment {

    /**
     * Opens the home screen on top of a cleared back stack and closes [activity], so back does not
     * return to the FD flow. The home screen is named by class name, as the app's launcher entry.
     */
    @JvmStatic
    fun openHomepage(activity: Activity) {
        val intent = Intent().apply {
            setClassName(activity.packageName, "com.raltanex.android.ui.home.HomeActivity")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        activity.startActivity(intent)
        activity.finishAfterTransition()
    }
}
