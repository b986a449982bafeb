/*
 * Loads the holdings summary and turns it into two outputs. The summary card goes into
 * mutableState, and the funds already there are carried over. The alert sheet content goes to
 * summaryLiveData. Every branch ends with showLoader false. Error branches keep the funds but
 * clear the summary.
 */
package app.demat

import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.mutualfunds.data.DematSummaryFetch
import feature.mutualfunds.models.dematholding.DematSummaryResponse

class FetchDematSummaryCoroutine(private val viewModel: DematHoldingViewModel) {

    suspend operator fun invoke() {
        // This wipes both parts of the current state, so the funds survive only if the funds fetch
        // stores them again before this call resumes.
        viewModel.mutableState.value = DematHoldingViewState(showLoader = true)
        // The call suspends here until the summary request ends with one of the three Result
        // cases.
        val response = RemoteSource.safeApiCall(true, DematSummaryFetch(viewModel.repository))
        when (response) {
            is Result.Success -> {
                // The cast throws ClassCastException if the payload is not a DematSummaryResponse.
                val data = (response.data as DematSummaryResponse).data
                if (data != null) {
                    // The card icon uses the svg image, while the alert items below use png. A
                    // missing alertCard leaves the icon and alertSpan null and the alert texts
                    // empty.
                    val dematSummary = DematSummaryViewData(
                        heading = data.title.orEmpty(),
                        amount = data.holdingsValue.orEmpty(),
                        icon = data.alertCard?.image?.svg,
                        alertHeading = data.alertCard?.title.orEmpty(),
                        alertBody = data.alertCard?.subtitle.orEmpty(),
                        alertSpan = data.alertCard?.cta,
                        note1 = data.leftNote.orEmpty(),
                        note2 = data.rightNote.orEmpty()
                    )
                    // The funds set by the other fetch, which writes the same mutableState, are kept,
                    // so a state seen last still holds both parts.
                    viewModel.mutableState.value = DematHoldingViewState(
                        showLoader = false,
                        errorMessage = null,
                        dematSummary = dematSummary,
                        dematFunds = viewModel.mutableState.value?.dematFunds,
                    )

                    // The arguments are positional: the sheet header, the subheader, then the
                    // alert items.
                    val dematAlerts = DematAlertsViewData(
                        data.alertCard?.details?.header.orEmpty(),
                        data.alertCard?.details?.subHeader.orEmpty(),
                        (response.data as DematSummaryResponse).data?.alertCard?.details?.alerts.orEmpty().map {
                            // Each alert maps to one item in order. An alert without an image gets
                            // a null icon, and missing texts become empty strings.
                            DematAlertsViewItem(
                                it.image?.png,
                                it.title.orEmpty(),
                                it.subtitle.orEmpty(),
                                it.footerText.orEmpty(),
                            )
                        }
                    )

                    // This is set only on success with data, so failures leave the sheet's
                    // previous content.
                    viewModel.summaryLiveData.value = UiState.Success(dematAlerts)
                } else {
                    // Success without data: the error is shown, the funds are kept and the summary
                    // is cleared.
                    viewModel.mutableState.value = DematHoldingViewState(
                        showLoader = false,
                        errorMessage = "Error: response is empty",
                        dematFunds = viewModel.mutableState.value?.dematFunds,
                    )
                }
            }

            is Result.SuccessWithNoContent -> {
                viewModel.mutableState.value = DematHoldingViewState(
                    showLoader = false,
                    errorMessage = "Something went wrong. Please try again later.",
                    dematFunds = viewModel.mutableState.value?.dematFunds,
                )
            }

            is Result.Error -> {
                viewModel.mutableState.value = DematHoldingViewState(
                    showLoader = false,
                    errorMessage = response.error.message,
                    dematFunds = viewModel.mutableState.value?.dematFunds,
                )
            }
        }
    }
}
