/*
 * Loads the NPS assure status through RemoteSource.safeApiCall and writes the outcome into the
 * view model's LiveData. Status first becomes Idle, then Failure, or Success with one header item
 * followed by one steps item. Ctas are published only on success, and before the status.
 */
package feature.nps.status

import app.resource.UiState
import nps.assure.status.AssureStatusItem
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

class FetchStatusCoroutine(private val viewModel: DorraVanStatusViewModel) {
    suspend fun fetch() {
        // Setting LiveData.value needs the main thread, which holds when fetch runs in
        // viewModelScope as DorraVanStatusViewModel launches it.
        viewModel.mutableStatus.value = UiState.Idle
        val newValue = when (val result = RemoteSource.safeApiCall {
            viewModel.otherAssetRepo.getNpsAssureStatus()
        }) {
            is Result.Error -> UiState.Failure(result.error.message)
            Result.SuccessWithNoContent ->
                UiState.Failure("Something went wrong. Please try again later.")
            is Result.Success -> {
                val items = arrayListOf<AssureStatusItem>()
                result.data.let { response ->
                    val isSuccess = response.overallStatus == 1
                    val email = response.gmail.orEmpty()
                    val name = response.displayName
                    items.add(
                        AssureStatusItem.Header(
                            isSuccess,
                            email,
                            name
                        )
                    )
                    items.add(AssureStatusItem.Steps(response.data?.map { it.value } ?: emptyList()))
                }
                viewModel.mutableCtas.value = result.data.cta
                UiState.Success(items)
            }
        }
        viewModel.mutableStatus.value = newValue
    }
}
