/*
 * Sets the listener's logged-out state to true when a broadcast with the logged-out action
 * arrives; null intents and other actions are ignored.
 */
package com.raltanex.core.util.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal class LogOutReceiver(private val logOutListener: LogOutListener) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action?.equals("intent_user_logged_out") == true) {
            // The state is set only when it is not already true, so a repeated broadcast does not
            // set it again.
            if (logOutListener.loggedOutState.value != true) {
                logOutListener.loggedOutState.setValue(true)
            }
        }
    }
}
