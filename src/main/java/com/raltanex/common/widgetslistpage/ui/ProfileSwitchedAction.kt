/*
 * On a profile switch, unless back navigation is blocked, clears the task stack, opens the
 * dashboard with custom animations, and records a Profile Switched event of type Individual.
 */
package com.raltanex.common.widgetslistpage.ui

import analytics.sendEvent
import app.actions.FeatureBaseActivity
import `in`.raltanex.R

class ProfileSwitchedAction(private val activity: FeatureBaseActivity) : () -> Unit {

    override fun invoke() {
        if (activity.isBackNavigationBlocked())
            return

        activity.apply {
            finishAffinity()
            navigateTo("dashboard")
            overridePendingTransition(R.anim.enter, R.anim.exit)
            sendEvent("Profile Switched", arrayOf("type" to "Individual"), false)
        }
    }
}
