/*
 * Sends a CTA's primary request through the fragment view model's repository and publishes the
 * outcome on ctaResponse. On success it publishes the response payload, and on failure the error
 * message. A missing method or URL is sent as an empty string, and the request data goes as its
 * toString text.
 */
package app.globalsearch2

import androidx.activity.r_2
import app.globalsearch.GlobalSearchBaseCallSuspend
import app.resource.UiState
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.widget.CommonWidgetCtaApiResponse
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import globalsearch.ui.GlobalSearchFragmentViewModel

class HandleCtaCoroutine(private val viewModel: GlobalSearchFragmentViewModel, private val details: CtaDetails?) {


    suspend operator fun invoke() {
        RemoteSource.safeApiCall(
            call = GlobalSearchBaseCallSuspend(
                method = details?.primary?.request?.method ?: "",
                viewModel.repository,
                details?.primary?.request?.url ?: "",
                details?.primary?.request?.data.toString()
            )
        ).let { response ->
            when (response) {
                is Result.Success -> {
                    // The cast assumes the call returns a widget CTA response; any other type
                    // throws ClassCastException.
                    response.data.let { responseData ->
                        val data = (responseData as CommonWidgetCtaApiResponse).data
                        // A successful call whose payload is null is not published as success.
                        if (data != null)
                            viewModel.ctaResponse.value = UiState.Success(data)
                        else
                            r_2.l("Something went wrong. Please try again later.", viewModel.ctaResponse)
                    }
                }

                is Result.Error -> {
                    viewModel.ctaResponse.value = UiState.Failure(response.error.message)
                }

                is Result.SuccessWithNoContent -> {
                    r_2.l("Something went wrong. Please try again later.", viewModel.ctaResponse)
                }
            }
        }
    }
}
