/*
 * Observer for the onboarding result. Idle shows the activity's progress indicator, Success passes
 * the onboarded flag to DeeplinkActivity.handleIntent with the activity's current intent, and
 * other states are ignored.
 */
package app.deeplink2

import app.resource.UiState
import com.raltanex.android.deeplink.DeeplinkActivity

class DeeplinkResultHandler(private val activity: DeeplinkActivity) : (UiState<Boolean>) -> Unit {
    override fun invoke(result: UiState<Boolean>) {
        when(result) {
            is UiState.Idle -> {
                activity.showProgress()
            }
            is UiState.Success -> {
                DeeplinkActivity.handleIntent(activity, activity.intent, result.data)
            }
            else -> {
                /* do nothing */
            }
        }
    }
}
