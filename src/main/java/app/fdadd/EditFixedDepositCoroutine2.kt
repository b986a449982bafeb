/*
 * Sends an edit request for the deposit identified by fixedDepositId through the view model's
 * repo. It maps the Result onto fdListResultLive, the same field the add flow writes, so one
 * observer can handle both outcomes.
 */
package app.fdadd

import app.resource.UiState
import com.raltanex.core.rest.data.Result
import fixeddeposit.models.AddFixedDepositRequest
import kotlinx.coroutines.CoroutineScope

class EditFixedDepositCoroutine2(private val viewModel: AddDepositStepOneViewModel, private val fixedDepositId: Int, private val request: AddFixedDepositRequest): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fdListResultLive.value = when (val result = viewModel.repo.editFixedDeposit(fixedDepositId, request)) {
            is Result.Success -> {
                UiState.Success(data = result.data)
            }
            is Result.Error -> {
                UiState.Failure(message = result.error.message)
            }
            is Result.SuccessWithNoContent -> {
                // Edits must return a body to count as success. SuccessWithNoContent becomes a
                // generic failure.
                UiState.Failure(message = "Something went wrong. Please try again later.")
            }
        }
    }
}
