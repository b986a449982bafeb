/*
 * Extension on CaldaRioTabViewModel that fetches calculator projections for a scheme, duration and
 * tab through RemoteSource.safeApiCall and publishes the outcome as a new view state. A success
 * whose data is null leaves the view state untouched; an error publishes its message with the
 * loader hidden.
 */
package app.mutualfunds.explore

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.mutualfunds.data.CalculatorProjectionContinuation
import feature.mutualfunds.models.funddetails.ExploreFundDetailTabViewState
import feature.mutualfunds.ui.newexplore.CaldaRioTabViewModel

@Suppress("EXPERIMENTAL_API_USAGE","TYPE_PARAMETER_AS_REIFIED")
internal suspend fun CaldaRioTabViewModel.getCalculatorProjections(schemeId: String, duration: Int, tab: String) {
    val fetch = RemoteSource.safeApiCall(true,
        CalculatorProjectionContinuation(repository, detailId, schemeId, duration, tab)
    )

    if (fetch is Result.Success) {
        fetch.data.data?.let {
            mutableViewState.value = ExploreFundDetailTabViewState(
                showLoader = false,
                calculatorData = it
            )
        }
    } else if (fetch is Result.Error) {

        mutableViewState.value = ExploreFundDetailTabViewState(
            showLoader = false,
            errorMessage = fetch.error.message
        )
    }
}
