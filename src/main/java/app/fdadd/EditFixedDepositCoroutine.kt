/*
 * Sends an edit for the deposit with the given id through the repository and publishes the outcome
 * as a UI state.
 */
package app.fdadd

import app.resource.UiState
import com.raltanex.core.rest.data.Result
import fixeddeposit.models.AddFixedDepositRequest

class EditFixedDepositCoroutine(val viewModel: AddFixedDepositViewModel, val depositId: Int, val request: AddFixedDepositRequest) {
    suspend operator fun invoke() {
        // Only a success carrying data counts as success; a no-content reply becomes a generic
        // failure message.
        viewModel.addResultMutable.value = when (val result = viewModel.repo.editFixedDeposit(depositId, request)) {
            is Result.Success -> UiState.Success(result.data)
            is Result.SuccessWithNoContent -> UiState.Failure("Something went wrong. Please try again later.")
            is Result.Error -> UiState.Failure(result.error.message)
        }
    }
}
