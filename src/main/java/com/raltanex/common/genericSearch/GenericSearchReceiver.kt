/*
 * Checks each broadcast against the search page config, comparing the config's notification with
 * the intent action while ignoring case.
 */
package com.raltanex.common.genericSearch

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class GenericSearchReceiver(private val activity: GenericSearchActivity) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        val pageConfig = activity.viewModel.pageConfigItem
        val action = intent?.action
        // A null config gives a null notification, and it compares equal only to a null action.
        if (pageConfig?.notification.equals(action, true)) {
        }
    }
}
