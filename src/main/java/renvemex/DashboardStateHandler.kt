/*
 * Maps onboarding events onto the fragment. Dismissed shows progress, Initial hides it, and errors
 * are shown with no message. A step update puts the view model into Loading and launches the
 * update in the view model's scope.
 */
package renvemex

import app.coroutines.ScopeUtils
import feature.onboarding2.OnBoardingEvent
import feature.onboarding2.OnBoardingState
import feature.onboarding2.OnBoardingViewModel
import feature.onboarding2.UpdateStepContinuation
import kotlinx.coroutines.launch

class DashboardStateHandler(val fragment: AssureFragment) : (OnBoardingEvent) -> Unit {
    override fun invoke(event: OnBoardingEvent) {
        when(event) {
            OnBoardingEvent.Dismissed -> fragment.showProgress()
            OnBoardingEvent.Initial -> fragment.hideProgress()
            is OnBoardingEvent.ShowError -> {
                fragment.showError(null)
            }
            is OnBoardingEvent.UpdateOnBoardingStep -> {
                val viewModel = fragment.onboardingViewModel.value as OnBoardingViewModel
                viewModel.state.setValue(OnBoardingState.Loading)
                // Metadata is merged into the shared cache before the launch, so it is already
                // there when the step update starts. A null map leaves the cache unchanged.
                event.metaData?.let {
                    viewModel.cache.value.putAll(it)
                }
                ScopeUtils.scopeOf(viewModel).launch(
                    block = UpdateStepContinuation(
                        event,
                        viewModel
                    )
                )
            }
        }
    }

}
