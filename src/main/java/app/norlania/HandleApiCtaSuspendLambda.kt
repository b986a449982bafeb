/*
 * Runs an API-backed CTA through the common repository and turns the response into a state on the
 * view model's ctaState. A non-success result or a missing actionResponse posts nothing. A
 * "life-goals-exit" response closes the unsaved sheet and then, in priority order, moves to a
 * pending tab, soft-refreshes when dismissal was enabled, or finishes the flow, clearing the
 * stored cta. Any other response is posted as a CTA for the screen to handle.
 */
package app.norlania

import com.raltanex.common.model.Cta
import com.raltanex.common.model.widget.CommonWidgetCtaApiResponse
import com.raltanex.core.rest.data.Result
import kotlinx.coroutines.CoroutineScope

class HandleApiCtaSuspendLambda(
    private val viewModel: ProfileAvatarViewModel,
    private val cta: Cta,
    private val params: Map<String, Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = cta.request
        // A missing request sends an empty URL, and toString on a null request or null data yields
        // the text "null".
        val result = viewModel.commonRepository.fetchWidgetCtaResponse(
            request?.url ?: "",
            request?.data.toString(),
            request?.method,
            request?.retryApiRequest,
            params,
        )
        if (result is Result.Success) {
            val actionResponse = (result.data as CommonWidgetCtaApiResponse).data?.actionResponse ?: return
            val ctaState = viewModel.ctaState
            // The match ignores case, and a null type never matches.
            if ("life-goals-exit".equals(actionResponse.primary?.type, ignoreCase = true)) {
                val tabIndex = viewModel.pendingTabIndex
                if (tabIndex != null) {
                    // Leaving the flow switches to the tab that was requested before
                    ctaState.postValue(GoalsActivityViewState(moveToTab = tabIndex, closeUnsavedBs = true))
                    // All three are cleared so the next exit does not reuse this tab, CTA or dismissal flag.
                    viewModel.cta = null
                    viewModel.pendingTabIndex = null
                    viewModel.dismissEnabled = false
                } else if (viewModel.dismissEnabled) {
                    ctaState.postValue(GoalsActivityViewState(closeUnsavedBs = true, softRefresh = true))
                    viewModel.cta = null
                    viewModel.dismissEnabled = false
                } else {
                    // Here pendingTabIndex is already null and dismissEnabled already false, so
                    // only cta needs clearing.
                    ctaState.postValue(GoalsActivityViewState(closeUnsavedBs = true, finishFlow = true))
                    viewModel.cta = null
                }
            } else {
                ctaState.postValue(GoalsActivityViewState(handleCta = actionResponse))
            }
        }
    }
}
