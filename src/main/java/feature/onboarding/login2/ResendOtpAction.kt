/*
 * Callback that reloads the verify-OTP page data on the view model's scope, so the reload is tied
 * to the ViewModel's lifetime.
 */
package feature.onboarding.login2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ResendOtpAction(
    private val fragment: LoginOtpFragment
) : Function0<Unit> {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            viewModel.loadVerifyOtpPageData()
        }
    }
}
