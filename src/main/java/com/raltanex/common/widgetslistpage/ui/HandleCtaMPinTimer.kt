/*
 * Waits out the MPin timer and, if the activity is still active, sends the finish broadcast
 * through the local broadcast manager. It then reports a failed biometric attempt when the
 * auth-success flag is true.
 */
package com.raltanex.common.widgetslistpage.ui

import androidx.activity.result.c_2
import androidx.fragment.app.FragmentActivity
import app.common.format.BiometricCheckHelper
import broadcast.LocalBroadcastHelper
import com.raltanex.common.model.MPinData
import kotlinx.coroutines.delay

internal suspend fun handleCtaMPinTimer(
    data: MPinData,
    navigator: WidgetsListNavigator,
    activity: FragmentActivity
) {
    // The timer counts seconds: 5 gives a 5000 ms delay, and a null timer resumes at once.
    delay((data.timer ?: 0) * 1000L)
    if (WidgetsListNavigator.isActivityActive(activity)) {
        // Tells the open screens to finish.
        c_2.g(
            "INTENT_BROADCAST_FINISH_ACTIVITY",
            LocalBroadcastHelper.localBroadcastManager(context = activity)
        )
    }
    if (data.isAuthSuccess == true) {
        BiometricCheckHelper.onAttemptFailed()
    }
}
