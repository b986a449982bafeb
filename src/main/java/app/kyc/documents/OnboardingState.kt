package app.kyc.documents

/**
 * Onboarding UI states. Only OpenKycFlow and Error carry data, and navLink may be null.
 */
sealed class OnboardingState {
    object IdleState : OnboardingState()
    object DismissedState : OnboardingState()
    object LoadingState : OnboardingState()
    data class OpenKycFlow( val navLink: String?) : OnboardingState()
    data class Error(val message: String) : OnboardingState()
}
