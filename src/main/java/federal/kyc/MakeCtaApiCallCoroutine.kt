package federal.kyc

import com.raltanex.common.model.Cta
import com.raltanex.core.rest.data.Result

internal class MakeCtaApiCallCoroutine(private val cta: Cta?, private val viewModel: FederalKycActivityViewModel) {
    suspend fun invoke() {
        // A null cta, or a request with no url or method, does nothing, and no loading state is
        // shown.
        cta?.let { nnCta ->
            val url = nnCta.getRequest()?.getUrl() ?: return@let
            val method = nnCta.getRequest()?.getMethod() ?: return@let
            val data = nnCta.getRequest()?.getData().toString()
            // Update state for loading
            viewModel.stateLiveData.m(FederalKycViewState(isLoading = true))
            // A null repository gives a null resp, which falls to the generic error branch.
            val resp =
                viewModel.repository?.callWidgetCta(url, data, method, analytics = false)
            when (resp) {
                is Result.Success -> {
                    // Null success data throws here.
                    viewModel.handleCta(resp.data!!.getData()?.getCta())
                }
                is Result.SuccessWithNoContent -> {
                    // Done with no Data
                }
                is Result.Error -> {
                    // No state is posted for SuccessWithNoContent, so the loading state set above
                    // remains.
                    val message = resp.error.message
                    viewModel.stateLiveData.m(FederalKycViewState(errorMessage = message, isLoading = false))
                }
                else -> {
                    viewModel.stateLiveData.m(FederalKycViewState(errorMessage = "Something went wrong. Please try again later.", isLoading = false))
                }
            }
        }
    }
}
