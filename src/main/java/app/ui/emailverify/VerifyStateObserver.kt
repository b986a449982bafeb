/*
 * Turns each resend state into UI: a progress indicator while the request is pending, then a
 * snackbar on success or an error alert on failure.
 */
package app.ui.emailverify

import app.actions.FeatureBaseActivity
import app.binding.EmailVerifyViews
import app.resource.UiState
import com.raltanex.android.ui.kyc.profile.emailverify.EmailVerificationActivity
import com.raltanex.common.model.BaseResponse
import app.ui.AppUtils

class VerifyStateObserver(private val binding: EmailVerifyViews, private val activity: EmailVerificationActivity) : (UiState<BaseResponse>) -> Unit {

    override fun invoke(state: UiState<BaseResponse>) {
        when (state) {
            // Idle is the state posted just before the request, so it shows progress.
            UiState.Idle -> {
                activity.showProgress()
            }
            is UiState.Success -> {
                activity.hideProgress()
                with(binding) {
                    AppUtils.showSnackbar(rootView, "Email activation link sent successfully.")
                }
            }
            is UiState.Failure -> {
                activity.hideProgress()
                FeatureBaseActivity.showSimpleErrorAlert(activity, state.message)
            }
            else -> {}
        }
    }

}
