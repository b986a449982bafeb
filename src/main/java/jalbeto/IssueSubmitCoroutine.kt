/*
 * Submits a reported issue through the view model's verifyAccountService and posts the outcome as
 * an issueSubmitResult state. The issue params JSON is changed in place before it is turned into a
 * string.
 */
package jalbeto

import com.raltanex.common.model.CtaDetails
import com.raltanex.core.rest.data.Result
import org.json.JSONObject

internal class IssueSubmitCoroutine(
    private val viewModel: JalbeToAccountDetailsViewModel,
    private val issueType: String,
    private val issueId: Int,
    private val issueParams: JSONObject?,
    private val comment: String,
    private val cta: CtaDetails,
) {
    suspend fun run() {
        // If verifyAccountService is null the response is null, neither branch below matches, and
        // no state is posted.
        val response = viewModel.verifyAccountService?.callWidgetCta(
            issueType,
            issueParams?.let {
                try {
                    // The issue id is only filled in when the params already carry the key
                    if (it.has("issueId")) it.put("issueId", issueId)
                    it.toString()
                } catch (e: Exception) {
                    null
                }
            },
            comment,
            cta.primary?.request?.retryApiRequest
        )
        // A success with a body and a success with no content both count as a successful
        // submission.
        if (response is Result.Success || response == Result.SuccessWithNoContent) {
            viewModel.mutableState.value =
                JalbeToAccountDetailsViewState(issueSubmitResult = IssueSubmitResult("Submission Successful", true))
        } else if (response is Result.Error) {
            viewModel.mutableState.value =
                JalbeToAccountDetailsViewState(issueSubmitResult = IssueSubmitResult(response.error.message, false))
        }
    }
}
