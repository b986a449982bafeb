/*
 * Runs the KYC page-init request for FederalKycActivityViewModel and turns its result into view
 * states. invoke first emits a loading state, then calls the repository's pageInitJob through
 * RemoteSource.safeApiCall with the view model's action, its action params and a request built
 * from defaultText. A successful response is stored as pageData and is then either shown as a CTA
 * dialog or, when it has no CTA details, handed on to FolioSelectionFragmentCoroutine. Every other
 * outcome emits an error state with loading cleared.
 */
package federal.kyc

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.launch
import viewmodel.ViewModelScopes

internal class MakePageInitCallCoroutine(private val viewModel: FederalKycActivityViewModel) {
    suspend fun invoke() {
        // Update state for loading
        viewModel.stateLiveData.m(FederalKycViewState(isLoading = true))
        // Page-init call with the encrypted block
        val encryptedParam = PageInitRequest(eb = viewModel.defaultText)
        // With no repository, resp stays null and falls to the else branch below, giving the
        // generic error.
        val resp = viewModel.repository?.let { repository ->
            val params = viewModel.actionParams
            val action = viewModel.getAction()
            RemoteSource.safeApiCall {
                repository.pageInitJob(action, params, encryptedParam)
            }
        }
        when (resp) {
            is Result.Success -> {
                // The !! throws if a Success carries null data, leaving the loading state in
                // place.
                viewModel.pageData = resp.data!!.getPageData()
                val data = resp.data?.getPageData()
                if (data?.getCtaDetails() != null) {
                    viewModel.stateLiveData.m(
                        FederalKycViewState(
                            clearAfterTransition = resp.data?.getPageData()?.getCtaDetails()?.getPrimary()?.getClearAfterTransition()
                                ?: false,
                            isLoading = false,
                            dialogData = resp.data?.getPageData()?.getCtaDetails()
                        )
                    )
                } else {
                    val action = viewModel.getAction()
                    // The folio step runs in a separate coroutine in the view model's scope, so
                    // invoke returns without waiting for it.
                    ViewModelScopes.scopeOf(viewModel).launch {
                        FolioSelectionFragmentCoroutine(viewModel, action).invoke()
                    }
                }
            }
            is Result.SuccessWithNoContent -> {
                viewModel.stateLiveData.m(FederalKycViewState(errorMessage = "Something went wrong. Please try again later.", isLoading = false))
            }
            is Result.Error -> {
                val message = resp.error.message
                viewModel.stateLiveData.m(FederalKycViewState(errorMessage = message, isLoading = false))
            }
            else -> {
                viewModel.stateLiveData.m(FederalKycViewState(errorMessage = "Something went wrong. Please try again later.", isLoading = false))
            }
        }
    }
}
