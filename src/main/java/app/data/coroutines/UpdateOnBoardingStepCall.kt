package app.data.coroutines

internal class UpdateOnBoardingStepCall(
    private val profileRepository: UserRepository,
    private val step: Int,
    private val stepStatus: Int,
    private val stepName: String,
) {
    /**
     * Passes step, stepStatus and stepName in that order to updateOnboardingLevel.
     */
    suspend operator fun invoke(): Response<OnboardingStepConfigResponse> =
        profileRepository.userApi.updateOnboardingLevel(step, stepStatus, stepName)
}
