/*
 * Reacts to UI state updates from a withdraw request on the owning activity. Idle shows progress,
 * Success hides it and opens the returned Android deeplink when one is present, and Failure hides
 * it and shows a retry dialog. Any other state is ignored.
 */
package app.evrabex.otp

import feature.payment.ui.neobanktransaction.EvraBexWithdrawMoneyActivity
import feature.payment.ui.neobanktransaction.model.EvraBexWithdrawToOtpResponse
import app.resource.UiState
import app.ui.AppUtils

class WithdrawResultHandler(
    val activity: EvraBexWithdrawMoneyActivity,
) : (Any?) -> Unit {

    override fun invoke(event: Any?) {
        val state = event as UiState<*>
        val activity = this.activity
        when (state) {
            is UiState.Idle -> activity.showProgress()
            is UiState.Success<*> -> {
                activity.hideProgress()
                val navLink = (state.data as EvraBexWithdrawToOtpResponse).data?.navlink?.android
                // A null or empty link leaves the user on the current screen.
                if (!navLink.isNullOrEmpty()) {
                    AppUtils.openDeeplink(activity, navLink)
                }
            }
            is UiState.Failure -> {
                activity.hideProgress()
                // The dialog gets the failure message, false, and a reload action bound to the
                // same activity.
                activity.showRetryErrorDialog(
                    state.message,
                    false,
                    WithdrawReloadAction(activity),
                )
            }
            else -> Unit
        }
    }
}
