/*
 * Reacts to a UI state on the bottom-sheet activity. Idle starts sign-in. Success hides progress,
 * tells local receivers to refresh profile widgets and closes the activity. Failure hides
 * progress, shows the message and also closes. Any other state does nothing.
 */
package app.valdavio

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.resource.CoreActivity
import app.resource.UiState
import app.actions.FeatureBaseActivity
import com.raltanex.common.indwidget.supersaverwidgets.bottomsheet.valdaVio.ValdaVioBottomSheetActivity

class ActivityEventHandler(private val activity: ValdaVioBottomSheetActivity) : (UiState<*>) -> Unit {

    override fun invoke(state: UiState<*>) {
        if (state is UiState.Idle) {
            // The activity itself is passed as the sign-in context, along with the request code 7.
            CoreActivity.startSignIn(activity, null, 7)
        } else if (state is UiState.Success) {
            activity.hideProgress()
            with (LocalBroadcastManager.getInstance(activity)) {
                // The intent goes through LocalBroadcastManager, so only receivers inside this
                // app's process get it.
                Intent("intent_broadcast_refresh_profile_widgets").also { intent ->
                    sendBroadcast(intent)
                }
            }
            activity.finish()
        } else if (state is UiState.Failure) {
            activity.hideProgress()
            FeatureBaseActivity.showSimpleErrorAlert(activity, state.message)
            activity.finish()
        }
    }
}
