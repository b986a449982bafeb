/*
 * Maps permission-state updates onto the activity's UI: loading shows the progress indicator,
 * dismiss hides it, and an error shows a simple alert with the state's message.
 */
package app.ui.listeners

import com.raltanex.android.ui.permissions.RenveMexSafeAndSecureActivity
import talsaria.PermissionState

class AssureStateObserver(
    @JvmField val activity: RenveMexSafeAndSecureActivity
) : (PermissionState) -> Unit {
    override fun invoke(state: PermissionState) {
        // Any other state leaves the screen unchanged.
        when (state) {
            is PermissionState.Loading -> {
                activity.showProgress()
            }

            is PermissionState.Dismiss -> {
                activity.hideProgress()
            }

            is PermissionState.ShowError -> {
                activity.showSimpleErrorAlert(state.message)
            }

            else -> {}
        }
    }
}
