/*
 * Runs the create-account request: it checks the id and the form fields, shows the loader, fills
 * the JSON template with the field values and sends it through BaseResponseCall. The outcome comes
 * back as a success or error state on the view model's stateLiveData, and isRequestInFlight is
 * true only while the call runs.
 */
package ui.invite.individual2

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import data.family.BaseResponseCall
import org.json.JSONObject

internal suspend fun createAccountCoroutine(
    accountId: String?,
    viewModel: InviteIndividualAccountViewModel,
    dynamicRow: JSONObject?,
    apiBaseUrl: String
) = with(viewModel) {
    // A missing id stops the flow before validation, so no loader state is emitted.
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

    val newState3 = InviteIndividualAccountViewState(showLoader = true)
    stateLiveData.value = newState3
    isRequestInFlight = true

    // A null template, or any exception while filling it, gives null here, and that null is still
    // passed to the call.
    val dynamicJson = dynamicRow.fillTemplate()

    val apiCall = BaseResponseCall(apiBaseUrl, repository, accountId, dynamicJson)

    val result = RemoteSource.safeApiCall { apiCall() }
    isRequestInFlight = false
    when (result) {
        // An empty success counts as done too; uiState shows it as RequestCompleted only when both
        // share CTAs are loaded.
        Result.SuccessWithNoContent, is Result.Success -> {
            val newState1 =
                InviteIndividualAccountViewState(showLoader = false, success = "Successful")
            stateLiveData.value = newState1
        }

        is Result.Error -> {
            val newState2 =
                InviteIndividualAccountViewState(showLoader = false, errorMessage = result.error.message)
            stateLiveData.value = newState2
        }

        else -> // Ignore
            Unit
    }
}
