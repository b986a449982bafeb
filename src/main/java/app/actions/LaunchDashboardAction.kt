/*
 * Callable action that opens the dashboard screen from the given activity.
 */
package app.actions

import app.resource.CoreActivity

class LaunchDashboardAction(private val activity: FeatureBaseActivity) : () -> Unit {

    override fun invoke() {
        CoreActivity.openDashboardScreen(activity)
    }
}
