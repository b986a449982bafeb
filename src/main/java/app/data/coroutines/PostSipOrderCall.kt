/*
 * Places a SIP order by choosing an endpoint from the source string and posting the request there
 * through the investment API.
 */
package app.data.coroutines

import com.raltanex.common.model.sip.PlaceSipOrderRequest

class PostSipOrderCall(
    private val repository: CommonRepository,
    private val source: String,
    private val request: PlaceSipOrderRequest
) {
    suspend operator fun invoke(): Any? {
        val api = repository.investmentApi
        // the URL provider has to be available before the request is sent
        repository.urlProvider
        // Only exact matches of "fd-sip" and "us-stocks" get their own endpoints; any other source
        // uses the funds endpoint.
        val url = if(source == "fd-sip"){
            "https://deposit.service.example/api/v1/sip/create"
        }
        else if(source =="us-stocks"){
            "https://equity.service.example/auth/api/v1/confirmSipFromBuyPage"
        }
        else "https://portfolio.service.example/public/v2/funds/investment-info/"
        return api.placeSipOrder(url,request)
    }

}
