/*
 * Loads the add-nominee page data for FdAddNomineeViewModel and reports progress through
 * stateLiveData. It posts Idle, calls the repository through RemoteSource.safeApiCall, maps
 * Success to UiState.Success and Error to UiState.Failure, and keeps successful data in
 * userDetail.
 */
package fixeddeposit.nominee

import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

suspend fun FdAddNomineeViewModel.getPageConfigCoroutine(
    params: Map<String, String>
) {
    // Idle is posted before the request starts, and the UiState handlers in this package show
    // progress on Idle.
    stateLiveData.value = UiState.Idle

    // The whole params map is copied and sent along with source and lead_id, and a missing key
    // becomes an empty string.
    val map = LinkedHashMap(params)
    val source = params["source"] ?: ""
    val leadId = params["lead_id"] ?: ""

    when (val result = RemoteSource.safeApiCall {
        repository.getAddNomineePageData(source, leadId, map)
    }) {
        is Result.Success -> {
            // userDetail keeps the loaded data on the view model as well as in the posted state.
            userDetail = result.data

            stateLiveData.value = UiState.Success(
                result.data
            )
        }

        is Result.Error ->
            stateLiveData.value = UiState.Failure(
                result.error.message
            )

        is Result.SuccessWithNoContent -> {
            androidx.activity.r_2
                .l(
                    "Something went wrong. Please try again later.",
                    stateLiveData
                )
        }
    }
}
