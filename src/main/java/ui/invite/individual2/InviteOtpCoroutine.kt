/*
 * Runs the invite OTP request with the same guards as the create-account flow: a missing id or a
 * failed field check emits an error, and otherwise the loader is shown. The filled template is
 * then posted through InviteOtpPostCall. Only a response with a non-empty invitationId counts as
 * success; the whole response is emitted as otpCallSuccess. isRequestInFlight is not touched here.
 */
package ui.invite.individual2

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import data.family.InviteOtpPostCall
import org.json.JSONObject

internal suspend fun inviteOtpCoroutine(
    accountId: String?,
    viewModel: InviteIndividualAccountViewModel,
    dynamicRow: JSONObject?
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

    val newState = InviteIndividualAccountViewState(showLoader = true)
    stateLiveData.value = newState

    // A null template, or any failure while filling it, gives null here, and that null still goes
    // into InviteOtpPostCall.
    val dynamicJson = dynamicRow.fillTemplate()

    val apiCall = InviteOtpPostCall(dynamicJson, repository, accountId)

    when (val result = RemoteSource.safeApiCall { apiCall() }) {
        is Result.Success -> {
            // A success without an invitationId is reported as an invalid invitation rather than
            // as success.
            if (result.data.invitationId.isNullOrEmpty()){
                stateLiveData.value = InviteIndividualAccountViewState(
                    showLoader = false,
                    errorMessage = "Invalid invitation received, please try again."
                )
            } else{
                stateLiveData.value = InviteIndividualAccountViewState(
                    showLoader = false, otpCallSuccess = result.data
                )
            }
        }

        // Unlike the create-account flow, an empty success counts as an error here, because the
        // next step needs the response body.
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
