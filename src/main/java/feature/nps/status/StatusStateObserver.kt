/*
 * Maps each status UiState onto the activity. Idle shows the loader, Success hides it and passes
 * the items to stepStatusAdapter, and Failure hides it and shows an alert with the message. Any
 * other state leaves the screen unchanged.
 */
package feature.nps.status

import app.common.view.setItems
import app.resource.UiState
import nps.assure.status.AssureStatusItem
import feature.aif.ui.other.nps.renvemex.status.DorraVanStatusActivity

/**
 * Observer for handling different UI states from DorraVanStatusViewModel
 */
class StatusStateObserver(
    private val activity: DorraVanStatusActivity
) : (UiState<List<AssureStatusItem>>) -> Unit {
    
    override fun invoke(state: UiState<List<AssureStatusItem>>) {
        when (state) {
            UiState.Idle -> {
                activity.showLoader()
            }
            is UiState.Success -> {
                activity.hideLoader()
                activity.stepStatusAdapter.setItems(state.data)
            }
            is UiState.Failure -> {
                activity.hideLoader()
                activity.showSimpleErrorAlert(state.message)
            }
            else -> {}
        }
    }
}
