/*
 * States the onboarding view model publishes: navigate to a step, a failed step update, or
 * loading.
 */
package feature.onboarding2

sealed class OnBoardingState {
    data class NavigateScreen(
        val step: OnBoardingStep
    ) : OnBoardingState()

    data class OnBoardingStepError(
        val data: OnBoardingEvent.UpdateOnBoardingStep
    ) : OnBoardingState()

    object Loading : OnBoardingState()
}
