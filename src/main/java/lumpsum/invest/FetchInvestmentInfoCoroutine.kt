/*
 * Requests investment details for a single fund and amount. It stores the first returned fund as
 * selectedFund, which the projection fetch later reads for its fund id. It also copies the fund's
 * name and default amount into pageViewTracking. Finally it publishes the fund's amount limits,
 * multiplier, default amount, name and CTA as lumpsum view data, or an error state.
 */
package lumpsum.invest

import androidx.lifecycle.viewModelScope
import com.raltanex.common.model.sip.FundDetail
import com.raltanex.common.model.sip.InvestmentInfoData
import com.raltanex.common.model.sip.LumpsumSipInvestmentInfoRequestBody
import com.raltanex.common.model.sip.LumpsumSipInvestmentInfoResponse
import com.raltanex.common.model.sip.ORDER_TYPE
import com.raltanex.core.rest.data.Result
import feature.mutualfunds.models.explore.SIPLumpsumInvestmentViewState
import kotlinx.coroutines.launch

fun LumpsumInvestmentViewModel.fetchInvestmentInfoData(orderType: Int?, fundId: Int?, lumpsumAmount: Long) {
    viewModelScope.launch {
        val requestData: MutableList<FundDetail> = ArrayList()
        // Exactly one FundDetail is sent. A null orderType falls back to the ordinal of
        // ORDER_TYPE.LUMPSUM.
        requestData.add(FundDetail(null, fundId, null, lumpsumAmount, orderType ?: ORDER_TYPE.LUMPSUM.ordinal))
        val lumpsumSipInvestmentInfoRequestBody = LumpsumSipInvestmentInfoRequestBody(requestData)

        viewState.value = SIPLumpsumInvestmentViewState(showLoader = true)

        when (
            val result =
                kycStore.getInvestmentInfo(
                    body = lumpsumSipInvestmentInfoRequestBody
                )
        ) {
            is Result.Success -> {
                val response = result.data as LumpsumSipInvestmentInfoResponse
                val investmentInfo: List<InvestmentInfoData>? = response.data

                if (investmentInfo != null) {
                    // An empty list gives a null selectedFund. View data is still published in
                    // that case, with every field at its fallback.
                    selectedFund = investmentInfo.getOrNull(0)

                    pageViewTracking.fundName = selectedFund?.fundDetails?.name
                    pageViewTracking.defaultAmount = selectedFund?.fundDetails?.defaultLumpsumAmount

                    // Missing limits become 0.0f, so a fund with no maxLumpsumAmount reports a
                    // maximum of 0. The other fields stay nullable.
                    val viewData = LumpsumViewData.LumpsumInvestmentViewData(
                        minimumAmount = investmentInfo.getOrNull(0)?.fundDetails?.minLumpsum?.toFloat() ?: 0.0f,
                        maximumAmount = investmentInfo.getOrNull(0)?.fundDetails?.maxLumpsumAmount?.toFloat() ?: 0.0f,
                        purchaseMultiplier = investmentInfo.getOrNull(0)?.fundDetails?.lumpsumMultiplier,
                        defaultAmount = investmentInfo.getOrNull(0)?.fundDetails?.defaultLumpsumAmount,
                        fundName = investmentInfo.getOrNull(0)?.fundDetails?.name,
                        cta = investmentInfo.getOrNull(0)?.fundDetails?.cta
                    )
                    viewState.value = SIPLumpsumInvestmentViewState(
                        showLoader = false,
                        lumpsumViewData = viewData
                    )

                } else {
                    viewState.value = SIPLumpsumInvestmentViewState(showLoader = false, errorMessage = "Error: response is empty")
                }
            }

            is Result.Error -> {
                // This branch uses rawMessage rather than message for the error text.
                viewState.value = SIPLumpsumInvestmentViewState(showLoader = false, errorMessage = result.error.rawMessage)
            }
            is Result.SuccessWithNoContent -> {
                viewState.value = SIPLumpsumInvestmentViewState(
                    showLoader = false,
                    errorMessage = "Something went wrong. Please try again later."
                )
            }

            else -> {
            }
        }
    }
}
