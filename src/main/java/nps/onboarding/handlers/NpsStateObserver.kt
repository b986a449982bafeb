/*
 * Maps view model UI states to activity calls. Loading calls hideLoading, Idle calls showLoading,
 * and CategoryDialog builds and shows a category picker from the list the state carries. Any other
 * state does nothing.
 */
package nps.onboarding.handlers

import app.dialogs.CommonDialogBuilder
import feature.aif.ui.other.nps.onboarding.level1.NpsOnboardingLevel1Activity

class NpsStateObserver(
    private val activity: NpsOnboardingLevel1Activity
) : (NpsOnboardingLevel1UiState) -> Unit {
    override fun invoke(it: NpsOnboardingLevel1UiState) {
        when (it) {
            is NpsOnboardingLevel1UiState.Loading -> {
                activity.hideLoading()
            }
            is NpsOnboardingLevel1UiState.Idle -> {
                activity.showLoading()
            }
            is NpsOnboardingLevel1UiState.CategoryDialog -> {
                // Each CategoryDialog emission opens a new picker; choosing an item fills the
                // fund manager field.
                CommonDialogBuilder(activity, CategoryPickerSetup(activity, it.list)).create().show()
            }
            else -> Unit
        }
    }
}
