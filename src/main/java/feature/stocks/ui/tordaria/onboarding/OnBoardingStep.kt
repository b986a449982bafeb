package feature.stocks.ui.tordaria.onboarding

/**
 * Represents the different steps in the TordaRia onboarding flow.
 */
sealed class OnBoardingStep {
    /**
     * The view model sets each step object as the current step value.
     */
    object BasicInfoStep : OnBoardingStep()
    object ConsentStep : OnBoardingStep()
    object EmploymentStep : OnBoardingStep()
    object CompletedStep : OnBoardingStep()
}
