/*
 * Fetches lumpsum SIP investment info through the investment API; the source string picks a GET or
 * a POST, and both target a URL built from the ticker and the first fund detail's stock id.
 */
package app.data.coroutines

import com.raltanex.common.model.sip.LumpsumSipInvestmentInfoRequestBody
import com.raltanex.common.model.sip.LumpsumSipInvestmentInfoResponse
import retrofit2.Response

@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
class SipInvestmentInfoFunction(
    private val source: String,
    private val repository: CommonRepository,
    private val ticker: String,
    private val requestBody: LumpsumSipInvestmentInfoRequestBody,
    private val params: Map<String, String>
) {
    suspend operator fun invoke(): Response<LumpsumSipInvestmentInfoResponse> {
        // "get" in any casing, such as "GET", selects the GET call, which sends params; any other
        // value, including empty, posts the requestBody instead.
        return if (source.equals("get", ignoreCase = true))
            // indStockId is null when fund_detail is null or empty, because getOrNull(0) returns
            // null.
            CommonRepository.investmentApi(repository).getLumpsumSipInvestmentInfo(
                url = repository.sipUrlBuilder().getSipUrl(
                    source = ticker,
                    indStockId = requestBody.fund_detail?.getOrNull(0)?.ind_stock_id
                ),
                map = params
            )
        else
            CommonRepository.investmentApi(repository).getLumpsumSipInvestmentInfoPost(
                url = repository.sipUrlBuilder().getSipUrl(
                    source = ticker,
                    indStockId = requestBody.fund_detail?.getOrNull(0)?.ind_stock_id
                ),
                requestBody = requestBody,
                null
            )
    }
}
