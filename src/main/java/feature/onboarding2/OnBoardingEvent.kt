package feature.onboarding2

sealed class OnBoardingEvent {
    object Initial : OnBoardingEvent()

    /**
     * errorMsg is optional; when absent, toString prints errorMsg=null rather than dropping it.
     */
    data class ShowError(
        val errorMsg: String? = null
    ) : OnBoardingEvent() {

        override fun toString(): String = "ShowError(errorMsg=$errorMsg)"
    }

    object Dismissed : OnBoardingEvent()

    // Step to report to the backend, and the step to navigate to once that succeeds.
    data class UpdateOnBoardingStep(
        val backendStep: OnBoardingStep,
        val metaData: HashMap<String, String>?,
        val navigateStep: OnBoardingStep?
    ) : OnBoardingEvent()
}
