package app.data.coroutines

import app.common.api.InvestmentApi

class SendEventPopupContinuation(
    private val repository: CommonRepository,
    private val payload: String?,
) {
    suspend operator fun invoke(): Any? {
        // A null or empty payload is sent as "{}", so the JSON body is never blank.
        val rawPayload = if (payload.isNullOrEmpty()) "{}" else payload
        val investmentApi: InvestmentApi = CommonRepository.getInvestmentApi(repository)
        val requestBody = n50.e0_2.a_2.a(rawPayload, n50.w_2.a_2.b("application/json"))
        return investmentApi.postEventPopup(requestBody)
    }
}
