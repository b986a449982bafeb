/*
 * Submits an issue through the view model's user store and publishes the outcome as a new view
 * state. That state carries an IssueSubmitResult holding a message and a success flag.
 */
package app.mutualfunds.explore

import com.raltanex.common.model.CtaDetails
import com.raltanex.core.rest.data.Result
import feature.mutualfunds.models.funddetails.ExploreFundDetailTabViewState
import feature.mutualfunds.ui.newexplore.CaldaRioTabViewModel
import org.json.JSONObject
import jalbeto.IssueSubmitResult

suspend fun issueSubmitCoroutine(
    viewModel: CaldaRioTabViewModel,
    eventName: String,
    issueId: Int,
    issueJson: JSONObject?,
    issueText: String,
    cta: CtaDetails?,
) {
    // An issueId key already present in the JSON is overwritten with issueId, while a missing key
    // is not added. Any exception leaves eventData null.
    val eventData = try {
        issueJson?.run {
            if (has("issueId")) put("issueId", issueId)
            toString()
        }
    } catch (e: Exception) {
        null
    }
    // Result types other than success or error leave the view state unchanged.
    when (val result = viewModel.userStore.callWidgetCta(eventName, eventData, issueText, cta?.primary?.request?.retryApiRequest)) {
        is Result.Success<*>, Result.SuccessWithNoContent -> {
            viewModel.mutableViewState.value = ExploreFundDetailTabViewState(false, issueSubmitResult = IssueSubmitResult("Submission Successful", true))
        }
        is Result.Error -> viewModel.mutableViewState.value = ExploreFundDetailTabViewState(false, issueSubmitResult = IssueSubmitResult(result.error.message, false))
        else -> {}
    }
}
