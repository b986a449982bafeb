/*
 * Sends the selected issue reason to the CTA's endpoint and posts the outcome as a view state. The
 * reason replaces issueId in the request body only when that key already exists. Because put
 * changes the JSONObject in place, the CTA's own data keeps the new value.
 */
package profileswitch

import com.raltanex.common.model.CtaDetails
import com.raltanex.core.rest.data.Result
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import org.json.JSONObject

internal suspend fun submitIssue(
    viewModel: ProfileSwitchViewModel,
    url: String,
    selectedReason: Int,
    data: JSONObject?,
    httpMethod: String,
    details: CtaDetails?
) {
    // Any exception while editing or serializing the body drops the body, and the call still goes
    // ahead with null data.
    val cfData = try {
        if (data != null && data.has("issueId")) {
            data.put("issueId", selectedReason)
        }
        data?.let { JSONObjectInstrumentation.toString(it) }
    } catch (ex: Exception) {
        null
    }
    val result = viewModel.commonRepo.callWidgetCta(
        url = url, data = cfData, method = httpMethod,
        retryApiRequest = details?.primary?.request?.retryApiRequest
    )
    // The state is set directly because viewModelScope runs on the main dispatcher; any result
    // other than success or error posts nothing.
    if (result is Result.Success || result == Result.SuccessWithNoContent) {
        viewModel.uiState.value = ProfileSwitchViewState(issueSubmitResult = IssueSubmitResult("Submission Successful", true))
    } else if (result is Result.Error) {
        viewModel.uiState.value = ProfileSwitchViewState(issueSubmitResult = IssueSubmitResult(result.error.message, false))
    }
}
