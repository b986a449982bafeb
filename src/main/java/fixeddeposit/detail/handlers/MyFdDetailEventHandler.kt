/*
 * Applies a UiState to the detail screen: Idle shows progress, Failure hides it and shows the
 * message, and Success hides it, sends a local broadcast, then closes the screen.
 */
package fixeddeposit.detail.handlers

import android.content.Intent
import app.resource.UiState
import fixeddeposit.ui.portfolio.myfddetail.MyFdDetailActivity
import broadcast.LocalBroadcastHelper

internal class MyFdDetailEventHandler(
    private val activity: MyFdDetailActivity
) : Function1<UiState<Any?>, Unit> {

    override fun invoke(state: UiState<Any?>) {
        when (state) {
            is UiState.Idle -> {
                activity.showProgress()
            }
            is UiState.Success -> {
                activity.hideProgress()
                // The broadcast goes through the application context, which outlives the activity
                // finished just after.
                LocalBroadcastHelper
                    .getInstance(activity.applicationContext)
                    .sendBroadcast(Intent("intent_broadcast_added_trade"))
                activity.finish()
            }
            is UiState.Failure -> {
                activity.hideProgress()
                activity.showErrorMessage(state.message)
            }
            else -> Unit
        }
    }
}
