/*
 * Listens for the refresh_goal_projection broadcast and hands its rawData extra to
 * HandleBroadcastSuspendLambda, launched on the activity's view model dispatcher.
 */
package com.raltanex.android.ui.norlania

import app.util3.DateUtils
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.launch
import app.norlania.HandleBroadcastSuspendLambda

class NorlaNiaRefreshReceiver(private val activity: NorlaNiaActivity) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "refresh_goal_projection") {
            val viewModel = activity.viewModel
            val rawData = intent.getStringExtra("rawData")
            // Any other action, or a missing or empty rawData extra, launches nothing.
            if (!rawData.isNullOrEmpty()) {
                DateUtils.viewModelScope(viewModel).launch(
                    viewModel.dispatcher,
                    block = HandleBroadcastSuspendLambda(rawData, viewModel)
                )
            }
        }
    }
}
