/*
 * Sends one add-deposit request through the view model's repo and publishes the outcome on
 * fdListResultLive as a UiState. The scope argument is never used, so the caller only decides
 * where the suspend call runs.
 */
package app.fdadd

import app.resource.UiState
import com.raltanex.core.rest.data.Result
import fixeddeposit.models.AddFixedDepositRequest
import kotlinx.coroutines.CoroutineScope

class AddFixedDataCoroutine2(private val viewModel: AddDepositStepOneViewModel, private val request: AddFixedDepositRequest): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fdListResultLive.value = when (val result = viewModel.repo.addFixedData(request)) {
            is Result.Success -> {
                UiState.Success(data = result.data)
            }
            is Result.Error -> {
                UiState.Failure(message = result.error.message)
            }
            is Result.SuccessWithNoContent -> {
                // A success with no body still counts as a failure, so observers get a generic
                // message instead of a Success without data.
                UiState.Failure(message = "Something went wrong. Please try again later.")
            }
        }
    }
}
