/*
 * Handles the webview's posted status by parsing the JSON, showing a loader with the webview
 * hidden and logging the status, storing it in the view model's shared metaData map and posting
 * that map. It then emits a navigation state, a generic error or the server's error, depending on
 * the result.
 */
package aa.linking

import app.util.DataPair
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlin.Pair

class PostFinvuConsentCoroutine(
    val viewModel: AccountAggregatorLinkingWebviewViewModel,
    val statusKey: String
) {
    suspend operator fun invoke() {
        val target = viewModel
        // Null when parsing yields nothing or the JSON has no status field; for example
        // {"status":"ACCEPTED"} gives "ACCEPTED".
        val status = BaseApplication.jsonParser().parse(FinvuStatus::class.java, statusKey)?.status
        val trackEvent = DataPair("AA Webview Intercepted", arrayOf(Pair("status", status ?: "")))
        target.viewStateEvent.setValue(
            AccountAggregatorLinkingWebviewViewState(
                showLoader = true,
                errorMessage = null,
                closeScreen = false,
                hideWebview = true,
                trackEvent = trackEvent,
                navigateCta = null
            )
        )
        // A null status leaves any earlier "status" entry in metaData in place, so that value is
        // sent again.
        if (status != null) {
            target.metaData["status"] = status
        }
        val metaData = target.metaData
        val source = RemoteSource.safeApiCall {
            target.commonRepo.postFinvuConsent(metaData)
        }
        if (source is Result.Success) {
            // The CTA to follow is data.primary; when the body has no data or no primary CTA, the
            // generic error is shown and the webview becomes visible again.
            val cta = (source.data as FinvuConsentPostResponse).data?.primary
            if (cta == null) {
                target.viewStateEvent.setValue(
                    AccountAggregatorLinkingWebviewViewState(
                        showLoader = false,
                        errorMessage = "Something went wrong. Please try again later.",
                        closeScreen = false,
                        showWebview = true,
                        trackEvent = null,
                        navigateCta = null
                    )
                )
            } else {
                target.viewStateEvent.setValue(
                    AccountAggregatorLinkingWebviewViewState(
                        showLoader = false,
                        errorMessage = null,
                        closeScreen = false,
                        hideWebview = true,
                        trackEvent = null,
                        navigateCta = cta
                    )
                )
            }
        } else if (source is Result.SuccessWithNoContent) {
            // A response without a body is handled like a success without a CTA.
            target.viewStateEvent.setValue(
                AccountAggregatorLinkingWebviewViewState(
                    showLoader = false,
                    errorMessage = "Something went wrong. Please try again later.",
                    closeScreen = false,
                    showWebview = true,
                    trackEvent = null,
                    navigateCta = null
                )
            )
        } else if (source is Result.Error) {
            // Failures show the error's own message and bring the webview back into view.
            target.viewStateEvent.setValue(
                AccountAggregatorLinkingWebviewViewState(
                    showLoader = false,
                    errorMessage = source.error.message,
                    closeScreen = false,
                    showWebview = true,
                    trackEvent = null,
                    navigateCta = null
                )
            )
        }
    }
}
