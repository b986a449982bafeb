/*
 * Sends a new mandate status to the repository in the view model's scope and publishes the outcome
 * to its result LiveData.
 */
package my

import androidx.lifecycle.viewModelScope
import app.common.format.parseIntOrDefault
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.launch

fun MandateVerificationViewModel.updateMandateStatus(status: String) {
    viewModelScope.launch {
        val paymentRepository = repository
        // Unlike the polling loop, the id goes through parseIntOrDefault with 0 as the default.
        val id = parseIntOrDefault(0, mandateId)
        val result = RemoteSource.safeApiCall {
            paymentRepository.updateMandateStatus(id, status)
        }
        if (result is Result.Success) {
            // A null server message becomes "Success!!"; Result kinds other than Success and Error
            // leave result unchanged.
            mutableResult.value = UiState.Success(result.data.message ?: "Success!!")
        } else if (result is Result.Error) {
            mutableResult.value = UiState.Failure((result as Result.Error).error.message)
        }
    }
}
