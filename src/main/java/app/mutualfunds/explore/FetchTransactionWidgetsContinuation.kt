/*
 * Extension on CaldaRioTabViewModel that loads the fund's transaction-tab widgets and posts the
 * outcome to widgetsLiveData. A success carrying data publishes the combined widgets, a success
 * without data changes nothing, and no-content or error results publish a failure.
 */
package app.mutualfunds.explore

import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.mutualfunds.data.FundTxnTabDataFetch
import feature.mutualfunds.ui.newexplore.CaldaRioTabViewModel

@Suppress("EXPERIMENTAL_API_USAGE", "TYPE_PARAMETER_AS_REIFIED")
internal suspend fun CaldaRioTabViewModel.fetchTransactionWidgets() {
    val fetch = RemoteSource.safeApiCall(true,
        FundTxnTabDataFetch(repository, detailId, queryParamsOrEmpty())
    )

    if (fetch is Result.Success) {
        val response = fetch.data
        if (response.data != null) {
            // Cleared first so repeated fetches replace the extra widgets instead of appending
            // duplicates.
            extraWidgets.clear()
            extraWidgets.addAll(parseWidgets(response))
            widgetsLiveData.value = UiState.Success(combineWidgets())
        }
    } else if (fetch is Result.SuccessWithNoContent) {
        widgetsLiveData.value = UiState.Failure("Something went wrong. Please try again later.")
    } else if (fetch is Result.Error) {
        widgetsLiveData.value = UiState.Failure(fetch.error.message)
    }
}
