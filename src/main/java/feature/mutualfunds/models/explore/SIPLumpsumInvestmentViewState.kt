/*
 * Holds one immutable snapshot of the lumpsum and SIP investment screen: loader flag, error text,
 * fund info, SIP dates, lumpsum order event, projection data and page tracking. Every field
 * defaults to false or null.
 */
package feature.mutualfunds.models.explore

import com.raltanex.common.investments.sip.model.LumpsumSipPageViewTracking
import com.raltanex.common.model.sip.LumpsumSipInvestmentInfoResponse
import feature.mutualfunds.models.response.LumpsumProjectionResponse
import lumpsum.invest.LumpsumOrderEvent
import lumpsum.invest.LumpsumViewData

/**
 * All fields have defaults, so a state can be built with only the parts known so far and later
 * changed through copy().
 */
data class SIPLumpsumInvestmentViewState(
    val showLoader: Boolean = false,
    val errorMessage: String? = null,
    val fundDetail: LumpsumSipInvestmentInfoResponse? = null,
    val sipDates: List<String>? = null,
    val deafultSipStartDate: String? = null,
    val lumpsumViewState: LumpsumOrderEvent? = null,
    val lumpsumProjectionResponse: LumpsumProjectionResponse? = null,
    val projectionCardVisibility: Boolean? = null,
    val lumpsumViewData: LumpsumViewData.LumpsumInvestmentViewData? = null,
    val pageViewTracking: LumpsumSipPageViewTracking? = null,
)
