package nps.onboarding.handlers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class NpsDobPrefillCoroutine(
    private val scope: CoroutineScope,
    private val viewModel: NpsOnboardingLevel1ViewModel
) {
    fun run() {
        viewModel.fundsFetchJob = scope.async {
            // The mapping is set before it is read back into fundsChoices.
            viewModel.repo.setNpsCommonChoicesMapping()
            viewModel.fundsChoices.putAll(viewModel.repo.getNpsCommonChoicesMapping())
        }

        // Without an advanced profile the flag stays unchanged.
        val advancedProfile = viewModel.userRepo.getAdvancedProfile() ?: return
        // The date of birth has to be asked for when the profile has none
        viewModel.isLoadingMutable.value = advancedProfile.dob.isNullOrBlank()
    }
}
