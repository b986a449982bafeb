/*
 * Reacts to the consent submission state: Idle shows progress, Success hides it and opens the
 * screen the response's step link resolves to, and Failure hides it and shows the error message in
 * a simple alert; other states are ignored.
 */
package fixeddeposit.screens

import app.actions.FeatureBaseActivity
import app.resource.UiState
import app.viewutil.AppHelper
import fixeddeposit.models.FdPurchaseInterestResponse
import fixeddeposit.ui.SuperSaverAccountActivity

class PurchaseInterestResultObserver(
    private val activity: SuperSaverAccountActivity
) : (UiState<FdPurchaseInterestResponse>) -> Unit {
    override fun invoke(state: UiState<FdPurchaseInterestResponse>) {
        when (state) {
            is UiState.Idle -> {
                activity.showProgress()
            }
            is UiState.Success<FdPurchaseInterestResponse> -> {
                activity.hideProgress()
                activity.startViewActivityForResult(
                    9999,
                    AppHelper.resolveDeepLink(activity, state.data.stepNavLink ?: "")
                )
            }
            is UiState.Failure -> {
                activity.hideProgress()
                FeatureBaseActivity.showSimpleErrorAlert(activity, state.message)
            }
            else -> {}
        }
    }
}
