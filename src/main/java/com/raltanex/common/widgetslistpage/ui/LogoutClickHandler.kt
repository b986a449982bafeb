/*
 * On click, logs an analytics event, shows progress and starts logOut in the activity's lifecycle
 * scope; logOut hides the progress when it finishes.
 */
package com.raltanex.common.widgetslistpage.ui

import analytics.track
import androidx.fragment.app.FragmentActivity
import app.actions.FeatureBaseActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class LogoutClickHandler(
    private val activity: FragmentActivity,
    private val featureActivity: FeatureBaseActivity
) : () -> Unit {

    override fun invoke() {
        activity.track("Logout clicked", emptyArray(), false)
        featureActivity.showProgress()
        activity.lifecycleScope.launch {
            // The cast throws ClassCastException unless the activity is a FeatureBaseActivity.
            logOut(activity = activity as FeatureBaseActivity)
        }
    }
}
