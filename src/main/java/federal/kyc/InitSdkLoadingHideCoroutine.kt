package federal.kyc

internal class InitSdkLoadingHideCoroutine(private val viewModel: FederalKycActivityViewModel) {
    operator fun invoke() {
        // This runs whether or not the encrypted block was built.
        viewModel.stateLiveData.m(FederalKycViewState(isLoading = false))
    }
}
