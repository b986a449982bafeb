/*
 * Broadcast receiver that passes each received intent, which may be null, straight to the
 * fragment's handleBroadcast, ignoring the context.
 */
package com.raltanex.common.widgetslistpage.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BroadcastHandlerReceiver(private val fragment: BaseWidgetsListFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        fragment.handleBroadcast(intent)
    }
}
