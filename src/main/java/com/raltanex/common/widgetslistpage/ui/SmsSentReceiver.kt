/*
 * Receiver for the SMS-sent broadcast that runs ResetSmsWaitAction on the fragment's view model
 * once sending reports an OK or cancelled result.
 */
package com.raltanex.common.widgetslistpage.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.widgetslist.ResetSmsWaitAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SmsSentReceiver(private val fragment: BaseWidgetsListFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if(intent.action == "INTENT_BROADCAST_SMS_SENT") {
            // resultCode is the code set by the broadcast's sender; any other code launches
            // nothing.
            when(resultCode) {
                Activity.RESULT_OK, Activity.RESULT_CANCELED -> {
                    val viewModel = fragment.viewModel
                    // Launched in viewModelScope on Dispatchers.Default, so it is cancelled when
                    // the view model is cleared.
                    viewModel.viewModelScope.launch(Dispatchers.Default, block = ResetSmsWaitAction(viewModel))
                }
            }
        }
    }
}
