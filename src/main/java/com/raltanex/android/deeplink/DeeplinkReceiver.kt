/*
 * Receives one local broadcast for a DeeplinkActivity: it unregisters the activity's
 * broadcastReceiver, then, only for the deeplink action, passes the activity's own intent and the
 * onboarding flag to handleIntent.
 */
package com.raltanex.android.deeplink

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import broadcast.LocalBroadcastHelper

class DeeplinkReceiver(val activity: DeeplinkActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        LocalBroadcastHelper.getInstance(activity)
            .unregisterReceiver(activity.broadcastReceiver)
        if (intent != null && intent.action == "INTENT_BROADCAST_DEEPLINK_INTENT_ACTION") {
            // A missing extra counts as no onboarding required.
            val onboardingRequired = intent.getBooleanExtra("onboarding_state", false)
            DeeplinkActivity.handleIntent(activity, activity.intent, onboardingRequired)
        }
    }
}
