package federal.kyc

internal class InitSdkLoadingShowCoroutine(private val viewModel: FederalKycActivityViewModel) {
    operator fun invoke() {
        // Only isLoading is set; every other state field takes its default.
        viewModel.stateLiveData.m(FederalKycViewState(isLoading = true))
    }
}
