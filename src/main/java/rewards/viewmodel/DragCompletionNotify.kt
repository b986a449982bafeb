/*
 * Reports a completed drag for dragId and posts the server's reply on dragResponseMutable. The id
 * is checked before any network call, and the state goes through Idle only when a request is
 * actually made.
 */
package rewards.viewmodel

import app.resource.UiState

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

import feature.rewards.model.TechStarPostDragResponse

suspend fun TechStarClaimViewModel.notifyDragCompletion(dragId: String?) {

    // A null or empty id fails at once with a fixed message, and the state is never reset to Idle.
    if (dragId.isNullOrEmpty()) {
        dragResponseMutable.value = UiState.Failure("Error redeeming rewards : Invalid parameters")
        return
    }

    dragResponseMutable.value = UiState.Idle
    val repo = repository.value

    when (val wrapper: Result<TechStarPostDragResponse> = RemoteSource.safeApiCall {
        repo.postDragCompletion(dragId)
    }) {
        is Result.Success -> dragResponseMutable.value = UiState.Success(wrapper.data)
        is Result.Error -> dragResponseMutable.value = UiState.Failure(wrapper.error.message)
        is Result.SuccessWithNoContent ->
            dragResponseMutable.value = UiState.Failure(wrapper.toString())
    }
}
