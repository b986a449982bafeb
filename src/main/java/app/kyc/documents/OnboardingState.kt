package app.kyc.documents

/**
 * Onboarding UI states. Only OpenKycFlowState and ErrorState carry data, and navLink may be null.
 */
sealed class OnboardingState {
    object IdleState : OnboardingState()
    object DismissedState : OnboardingState()
    object LoadingState : OnboardingState()
    data class OpenKycFlowState(val navLink: String?) : OnboardingState()
    data class ErrorState(val message: String) : OnboardingState()
}
