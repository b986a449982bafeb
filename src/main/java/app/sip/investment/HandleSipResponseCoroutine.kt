/*
 * Fetches lumpsum SIP investment info through RemoteSource.safeApiCall and turns the Result into a
 * SipInvestmentViewState on the view model. On success with data, it stores the first info item in
 * viewModel.investmentInfo and its exitCta in viewModel.cta. It then fills pageViewTracking from
 * the fund details and publishes the fund info. A response with no content or null data publishes
 * an error message instead. The loader is hidden on every path except an Error with an empty
 * message.
 */
package app.sip.investment

import app.data.coroutines.SipInvestmentInfoFunction
import com.raltanex.common.investments.sip.model.SipInvestmentViewState
import com.raltanex.common.model.sip.LumpsumSipInvestmentInfoRequestBody
import com.raltanex.common.model.sip.LumpsumSipInvestmentInfoResponse
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

class HandleSipResponseCoroutine(
    private val viewModel: BaseSipInvestmentViewModel,
    private val requestBody: LumpsumSipInvestmentInfoRequestBody,
    private val endpoint: String,
    private val baseUrl: String,
    private val queryParams: Map<String, String>?,
    private val trackingEnabled: Boolean
) {
    suspend operator fun invoke() {
        // safeApiCall wraps the request so failures come back as a Result value rather than an
        // exception. A null queryParams map is sent as an empty map.
        val result = RemoteSource.safeApiCall {
            SipInvestmentInfoFunction(
                baseUrl,
                viewModel.commonRepository,
                endpoint,
                requestBody,
                queryParams.orEmpty()
            )()
        }
        when (result) {
            is Result.Success -> {
                val response: LumpsumSipInvestmentInfoResponse = result.data
                if(response.data != null) {
                    // Only the first list item is used. An empty list still takes this branch,
                    // leaving investmentInfo and cta null and publishing a state whose fund info
                    // is null.
                    viewModel.investmentInfo = response.data?.getOrNull(0)
                    viewModel.cta = viewModel.investmentInfo?.exitCta
                    // pageViewTracking is updated on every successful response, even when tracking
                    // is disabled. trackingEnabled only decides whether it is attached to the
                    // published state.
                    viewModel.pageViewTracking.fundName = viewModel.investmentInfo?.fundDetails?.name
                    viewModel.pageViewTracking.defaultAmount = viewModel.investmentInfo?.fundDetails?.deafultSipAmount
                    viewModel.pageViewTracking.projectedAmount = viewModel.investmentInfo?.fundDetails?.projectedValue
                    viewModel.pageViewTracking.timePeriod = viewModel.investmentInfo?.fundDetails?.timePeriod
                    // clickCta carries the default SIP start date and transactionTypeId carries
                    // the sub-option default text, passed on as deafultSipStartDate and
                    // defaultSipValue.
                    val clickCta = viewModel.investmentInfo?.fundDetails?.deafultSipStartDate
                    val transactionTypeId = viewModel.investmentInfo?.fundDetails?.sipSubOptionDefaultText
                    viewModel.viewStateLive.value = SipInvestmentViewState(
                        showLoader = false,
                        fundInfo = viewModel.investmentInfo,
                        deafultSipStartDate = clickCta,
                        defaultSipValue = transactionTypeId,
                        pageViewTracking = if (trackingEnabled) viewModel.pageViewTracking else null
                    )
                } else {
                    viewModel.viewStateLive.value = SipInvestmentViewState(
                        showLoader = false,
                        errorMessage = "Error: response is empty"
                    )
                }
            }

            is Result.SuccessWithNoContent -> {
                viewModel.viewStateLive.value = SipInvestmentViewState(
                    showLoader = false,
                    errorMessage = "Something went wrong. Please try again later."
                )
            }

            is Result.Error -> {
                // An error with an empty message posts nothing, so the last published view state,
                // possibly still showing the loader, stays as it was.
                if (result.error.message.isNotEmpty()) {
                    viewModel.viewStateLive.value = SipInvestmentViewState(
                        showLoader = false,
                        errorMessage = result.error.message
                    )
                }
            }
        }
    }
}
