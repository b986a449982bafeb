/*
 * In onDebouncedClick, tracks an analytics event, copies App.prefs.accountId into primaryAccountId
 * and resets jointAccountId to 0, then asks the activity to refresh the user profile through
 * getUserProfileAndQuit.
 */
package com.raltanex.android.ui.profile.personaldetails

import android.view.View
import com.raltanex.android.App
import analytics.track
import app.common.view.DebouncedClickListener
import n6.a.a

class SwitchToJointClickListener (
    interval: Long = 500, private val activity: PersonalDetailsActivity
): DebouncedClickListener(interval) {
    override fun onDebouncedClick(v: View) {
        activity.track("Switch to joint account clicked")
        a.b("Joint account").a("resetting App.prefs.jointAccountId as 0")
        a.b("Joint account").a("setting App.prefs.familySwitchId as ${v.id}")
        App.prefs.primaryAccountId = App.prefs.accountId
        App.prefs.jointAccountId = 0
        activity.getUserProfileAndQuit(activity)

    }

}
