/*
 * Runs a CTA request for the activity screen and reports its progress on that view model's state
 * LiveData. It emits a loading state first, then calls valreTraCta through
 * RemoteSource.safeApiCall with the view model's repository, then emits exactly one outcome state.
 * It sets LiveData.value directly, so callers must run it on the main thread.
 */
package viewmodel

import com.raltanex.common.model.PaymentsRedirectionData
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.rewards.valretra.model.ValreTraMyActivityViewState
import feature.rewards.repo.valreTraCta

 suspend fun handleCtaRequest(valreTraMyActivityViewModel:ValreTraMyActivityViewModel,_ctaNavigateTo:String,_ctaUrl:String,_ctaLabel:String)
{
    // Each state is a whole new object, so this loading state also clears any data, error or
    // navlink shown before.
    valreTraMyActivityViewModel.state.value=
        ValreTraMyActivityViewState(
            loading = true,
            error = null,
            data = null,
            emptyStateImage = null,
            stopPagination =null,
            navlink = null
        )
    val responseWrapper = RemoteSource.safeApiCall { valreTraCta(valreTraMyActivityViewModel.repository,_ctaLabel,_ctaNavigateTo,_ctaUrl) }

    when (responseWrapper) {
        is Result.Success -> {
            // A success payload of any type other than PaymentsRedirectionData throws here; a null
            // inner data just leads to a null navlink.
            val responseData =(responseWrapper.data as PaymentsRedirectionData).data
            // Only navlink is filled, using the android link, so observers see no list data in
            // this state.
            valreTraMyActivityViewModel.state.value= ValreTraMyActivityViewState(
                loading = null,
                error = null,
                data = null,
                emptyStateImage = null,
                stopPagination =null,
                navlink = responseData?.navlink?.android
            )
        }
        is Result.Error -> {
            valreTraMyActivityViewModel.state.value=ValreTraMyActivityViewState(
                loading = null,
                error = responseWrapper.error.message,
                data = null,
                emptyStateImage = null,
                stopPagination =null,
                navlink = null
            )
        }
        is Result.SuccessWithNoContent -> {
            // A response with no body is reported as a failure with a fixed message.
            valreTraMyActivityViewModel.state.value=ValreTraMyActivityViewState(
                loading = null,
                error = "Something went wrong. Please try again later.",
                data = null,
                emptyStateImage = null,
                stopPagination =null,
                navlink = null
            )
        }
    }
}
