/*
 * Loads the details of one plan by its code, publishes them on the view model's plan stream and
 * caches them in fdDetail for later purchase calls.
 */
package app.investment.period

import app.fixeddeposit.FdDetail2Block
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import fixeddeposit.models.detail.FdDetail2Response

class GetFdDetailSelectPlan(
    private val viewModel: FdDetail2ViewModel,
    private val planCode: String,
    private val params: Map<String, String>
) {

    /**
     * Posts Idle before the call, then passes planCode as cin and params as the request headers to
     * FdDetail2Block.
     */
    suspend fun invoke() {
            // Set Initial State
        viewModel.mutablePlanState.value = UiState.Idle

            // Get response from server
        when(
            val fdDetailBlockResponse = RemoteSource.safeApiCall {
                FdDetail2Block(
                    repository = viewModel.fdsRepository,
                    cin = planCode,
                    headers = params
                )()
            }
        ) {
            is Result.Success -> {
                (fdDetailBlockResponse.data as FdDetail2Response).data?.let {
                    // Cached before posting, so an observer reacting to Success already finds
                    // fdDetail set; a null data block changes neither and leaves the state at
                    // Idle.
                    viewModel.fdDetail = it
                    viewModel.mutablePlanState.value = UiState.Success(it)
                }
            }

            is Result.SuccessWithNoContent -> {
                androidx.activity.r_2.l(
                    "Something went wrong. Please try again later.",
                    viewModel.mutablePlanState
                )
            }

            is Result.Error -> {
                viewModel.mutablePlanState.value = UiState.Failure(
                    message = fdDetailBlockResponse.error.message
                )
            }

            else -> {}
        }
    }

}
