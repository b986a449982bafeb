/*
 * Launches the OTP page data load in the view model's scope on Dispatchers.Default, so it starts
 * off the main thread.
 */
package feature.onboarding.login2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class OtpFetchAction(val loginOtpFragment: LoginOtpFragment) :
	Function0<Unit> {
	override fun invoke() {
        val viewModel = loginOtpFragment.viewModel
        viewModel.viewModelScope.launch(Dispatchers.Default) {
			viewModel.loadVerifyOtpPageData()
		}
	}
}
