/*
 * Maps UI states to the activity's progress indicator. Idle shows it, Success hides it, and
 * Failure hides it and shows an error alert.
 */
package stocks.renvemex.ui

import app.resource.UiState
import app.actions.FeatureBaseActivity
import feature.stocks.ui.renvemex.InvestmentsRenveMexActivity

class RenveMexStateHandler(private val activity: InvestmentsRenveMexActivity) : (UiState<Any>) -> Unit {

	override fun invoke(state: UiState<Any>) {

		when {
			// Idle is compared by equality, while the other states are matched by type. Any state
			// not listed does nothing.
			state == UiState.Idle -> {
				activity.showProgress()
			}
			state is UiState.Success<*> -> {
				activity.hideProgress()
			}
			state is UiState.Failure -> {
				activity.hideProgress()
				FeatureBaseActivity.showSimpleErrorAlert(activity, state.message)
			}
		}
	}
}
