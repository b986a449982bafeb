/*
 * Runs the invite share request: it checks the id and the fields, shows the loader, posts the
 * filled template through InviteSharePostContinuation and emits either a GenerateLinkData or an
 * error. The packageName it takes arrives from makeInviteShareApiCall's source argument and is
 * passed along unchanged inside GenerateLinkData. isRequestInFlight is not touched here.
 */
package ui.invite.individual2

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import data.family.InviteSharePostContinuation
import org.json.JSONObject

internal suspend fun inviteShareCoroutine(
    accountId: String?,
    viewModel: InviteIndividualAccountViewModel,
    dynamicRow: JSONObject?,
    packageName: String?
) = with(viewModel) {
    if (accountId.isNullOrEmpty()) {
        stateLiveData.value = InviteIndividualAccountViewState(
            showLoader = false,
            errorMessage = "Invalid params, please try again."
        )
        return@with
    }
    val errorMessage = fields.firstValidationError()
    if (errorMessage != null){
        stateLiveData.value = InviteIndividualAccountViewState(
            showLoader = false,
            errorMessage = errorMessage
        )
        return@with
    }

    // Emitted only after both checks pass, so a failed check never shows the loader.
    stateLiveData.value = InviteIndividualAccountViewState(showLoader = true)

    // Null if there is no template or filling fails; the share call still receives that value.
    val dynamicJson = dynamicRow.fillTemplate()

    val apiCall = InviteSharePostContinuation(dynamicJson, repository, accountId)

    when (val result = RemoteSource.safeApiCall { apiCall() }) {
        is Result.Success -> {
            // An empty or missing invitationId is rejected, so a generateLink state always carries
            // a response with an invitation id.
            if (result.data.invitationId.isNullOrEmpty()){
                stateLiveData.value = InviteIndividualAccountViewState(
                    showLoader = false, errorMessage = "Invalid invitation received, please try again."
                )
            } else{
                stateLiveData.value = InviteIndividualAccountViewState(
                    showLoader = false, generateLink = GenerateLinkData(packageName, result.data)
                )
            }
        }

        // An empty success body counts as an error, because the link step needs the response data.
        Result.SuccessWithNoContent -> {
            stateLiveData.value = InviteIndividualAccountViewState(
                showLoader = false,
                errorMessage = "No data received, please try again."
            )
        }

        is Result.Error -> {
            stateLiveData.value = InviteIndividualAccountViewState(
                showLoader = false,
                errorMessage = result.error.message
            )
        }

        else -> Unit
    }
}
