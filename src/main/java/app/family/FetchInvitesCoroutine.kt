/*
 * Loads the family invites by first posting Idle, so observers show a loader. It then maps the API
 * result to Failure carrying the error message, or to Success carrying the invites list.
 */
package app.family

import app.data.coroutines.FamilyInvitesRequest
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

suspend fun MemberRequestViewModel.fetchInvites() {
    invites.value = UiState.Idle

    when (val response = RemoteSource.safeApiCall { FamilyInvitesRequest(accountTypeRepo).execute() }) {
        is Result.Error -> invites.value = UiState.Failure(response.error.message)
        is Result.SuccessWithNoContent -> androidx.activity.r_2.l(
            "Something went wrong. Please try again later.",
            invites,
        )
        is Result.Success -> invites.value = UiState.Success(response.data.invites)
    }

}
