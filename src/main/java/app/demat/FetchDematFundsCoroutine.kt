/*
 * Loads the demat funds and turns the response into two outputs. The fund list for the screen goes
 * into mutableState. The commission details from each fund's first alert go to fundsLiveData.
 * Every branch ends with showLoader false. Every error branch keeps the summary but drops the
 * funds. fundsLiveData is set only when data is present.
 */
package app.demat

import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.mutualfunds.data.DematFundsDataFetch
import feature.mutualfunds.models.dematholding.DematFundsResponse

class FetchDematFundsCoroutine(private val viewModel: DematHoldingViewModel) {

    suspend operator fun invoke() {
        // This replaces the whole state, so it also clears any summary shown. The write below
        // carries a summary over only if the summary fetch stores one before this fetch resumes.
        viewModel.mutableState.value = DematHoldingViewState(showLoader = true)
        // The call suspends here. Success, no content and error come back as separate Result
        // cases, handled below.
        val response = RemoteSource.safeApiCall(true, DematFundsDataFetch(viewModel.repository))
        when (response) {
            is Result.Success -> {
                // The cast throws ClassCastException if the payload is not a DematFundsResponse.
                val data = (response.data as DematFundsResponse).data

                if (data != null) {
                    val title = data?.title.orEmpty()
                    // The item id is the fund's zero-based position in the server list, so the
                    // third fund gets id 2. Only the first alert of a fund is used. A fund with no
                    // alerts gets a null icon, an empty title and a null cta.
                    val funds = (response.data as DematFundsResponse).data?.dematFunds.orEmpty().mapIndexed { i, it ->
                        DematFundsViewItem(
                            id = i,
                            icon = it.image?.png,
                            heading = it.name.orEmpty(),
                            subHeading = it.subtitle.orEmpty(),
                            amount = it.amount.orEmpty(),
                            alertIcon = it.alerts.orEmpty().getOrNull(0)?.image?.png,
                            alertTitle = it.alerts.orEmpty().getOrNull(0)?.title.orEmpty(),
                            alertCta = it.alerts.orEmpty().getOrNull(0)?.cta,
                        )
                    }
                    val fundsData = DematFundsViewData(
                        heading = title,
                        fundsList = funds
                    )

                    // A fresh state that keeps the summary the other fetch set, so a state seen
                    // last still holds both parts.
                    viewModel.mutableState.value = DematHoldingViewState(
                        showLoader = false,
                        errorMessage = null,
                        dematSummary = viewModel.mutableState.value?.dematSummary,
                        dematFunds = fundsData
                    )

                    // Details of the first alert of each fund, with its points numbered from 1
                    val alertDetails = (response.data as DematFundsResponse).data?.dematFunds.orEmpty()
                        .mapNotNull { it.alerts?.getOrNull(0)?.details }
                    // Funds whose first alert has no details are skipped, so this list can be
                    // shorter than the fund list, and its positions need not match fund ids. For
                    // example, with funds A and C having details and B not, there are two entries,
                    // and C's is at index 1 while its fund id is 2.
                    val dematCommission = alertDetails.map { details ->
                        DematFundsRegularCommissionViewData(
                            title = details.header.orEmpty(),
                            subtitle = details.subHeader.orEmpty(),
                            solutionSteps = details.points.orEmpty().mapIndexed { i, point ->
                                DematFundsRegularCommissionViewItem("${i + 1}. ${point.text}")
                            },
                            footer = details.content.orEmpty(),
                            footerColor = details.contentColor,
                            cta = details.cta,
                        )
                    }

                    // This is set only here, so a failed or empty load leaves the last value in
                    // place.
                    viewModel.fundsLiveData.value = UiState.Success(dematCommission)

                } else {
                    // Success without data: the error is shown, the summary is kept and the funds
                    // are cleared.
                    viewModel.mutableState.value = DematHoldingViewState(
                        showLoader = false,
                        errorMessage = "Error: response is empty",
                        dematSummary = viewModel.mutableState.value?.dematSummary
                    )
                }
            }

            is Result.SuccessWithNoContent -> {
                // Empty response body: a fixed generic message is shown instead of server text.
                viewModel.mutableState.value = DematHoldingViewState(
                    showLoader = false,
                    errorMessage = "Something went wrong. Please try again later.",
                    dematSummary = viewModel.mutableState.value?.dematSummary
                )
            }

            is Result.Error -> {
                // The message comes straight from the error object, and the funds part is cleared.
                viewModel.mutableState.value = DematHoldingViewState(
                    showLoader = false,
                    errorMessage = response.error.message,
                    dematSummary = viewModel.mutableState.value?.dematSummary
                )
            }
        }
    }
}
