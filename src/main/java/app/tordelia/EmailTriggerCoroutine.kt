/*
 * Sends the email-trigger request with the view model's config through RemoteSource.safeApiCall
 * and writes the outcome to the view model's shared state. Both an error and an empty success pass
 * the same generic text to r_2.l.
 */
package app.tordelia

import androidx.activity.r_2
import app.resource.UiState as Resource
import com.raltanex.common.model.BaseResponse
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import stocks.data.EmailTriggerCall

class EmailTriggerCoroutine(private val viewModel: BrokerNotListedViewModel) {
    suspend fun run() {
        val repo = viewModel.config
        val result = RemoteSource.safeApiCall { EmailTriggerCall(repo).invoke() }
        when (result) {
            is Result.Success -> {
                // The server's message is used, or "Email triggered" when it is null; setValue
                // works here because viewModelScope resumes on the main thread.
                viewModel.mutableState.setValue(
                    Resource.Success(
                        BrokerNotListedViewModel.UiState.EmailTriggeredSuccessfully(
                            (result.data as BaseResponse).message
                                ?: "Email triggered"
                        )
                    )
                )
            }

            is Result.Error -> r_2.l("Something went wrong. Please try again later.", viewModel.mutableState)
            is Result.SuccessWithNoContent -> r_2.l("Something went wrong. Please try again later.", viewModel.mutableState)
        }
    }
}
