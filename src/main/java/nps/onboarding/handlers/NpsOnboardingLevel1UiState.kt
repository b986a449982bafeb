/*
 * Screen states for the first onboarding step: idle, loading, or a dialog of pairs.
 */
package nps.onboarding.handlers

sealed class NpsOnboardingLevel1UiState {
    object Idle : NpsOnboardingLevel1UiState()
    object Loading : NpsOnboardingLevel1UiState()
    data class CategoryDialog(val list: List<Pair<String, String>>) : NpsOnboardingLevel1UiState()
}
