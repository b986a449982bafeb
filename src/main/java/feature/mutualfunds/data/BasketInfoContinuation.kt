/*
 * Requests lumpsum and SIP investment info for baskets from one fixed endpoint. The method string
 * chooses between the service's get and post calls.
 */
package feature.mutualfunds.data

import com.raltanex.common.model.sip.LumpsumSipInvestmentInfoRequestBody

class BasketInfoContinuation(
    private val method: String,
    private val repository: MutualFundRepository,
    private val headers: Map<String, String>,
    private val requestBody: LumpsumSipInvestmentInfoRequestBody
) {
    suspend operator fun invoke(): retrofit2.Response<*> {
        val urlArg = "https://mf-tracking-ext.fundsapp.example/public/v1/baskets/investment-info"
        // The comparison ignores case, so "get", "GET" and "Get" all take the first branch, which
        // sends only the headers. Any other value posts requestBody and sends no headers.
        return if (method.equals("get", true)) {
            repository.apiService.getLumpsumSipInvestmentInfo(urlArg, headers)
        } else {
            repository.apiService.postLumpsumSipInvestmentInfo(urlArg, requestBody)
        }
    }
}
