/*
 * Fetches locked card details for the given params and posts them on lockedCardDataMutable,
 * following the same pattern as the other card fetches: reset to Idle, run the call inside
 * safeApiCall, then map the Result. LockedCardDetailsFetch wraps this call as a suspend function
 * of a CoroutineScope, so it can be handed to a coroutine builder with its view model and params
 * already bound.
 */
package rewards.viewmodel

import app.resource.UiState

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

suspend fun TechStarClaimViewModel.getLockedCardDetails(params: Map<String, String>) {
    // Resetting to Idle first means observers see a fresh state before the result arrives.
    lockedCardDataMutable.value = UiState.Idle
    val repo = repository.value

    when (
        val result = RemoteSource.safeApiCall {
            repo.getLockedCardDetails(params)
        }
    ) {
        is Result.Success -> lockedCardDataMutable.value =
            UiState.Success(result.data)
        is Result.Error -> lockedCardDataMutable.value =
            UiState.Failure(result.error.message)
        is Result.SuccessWithNoContent -> lockedCardDataMutable.value =
            UiState.Failure(result.toString())
    }
}

/**
 * The coroutine body the locked card screen launches: fetches the locked card details with the
 * deep-link query params (none sent as an empty map).
 */
class LockedCardDetailsFetch(
    private val viewModel: TechStarClaimViewModel,
    private val params: Map<String, String>?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument goes unused, and the function returns only after the locked card state
     * has been posted.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.getLockedCardDetails(params ?: emptyMap())
    }
}
