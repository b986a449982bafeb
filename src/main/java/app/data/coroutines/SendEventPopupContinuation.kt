/*
 * Sends an event-popup payload as a JSON request body through InvestmentApi.postEventPopup and
 * returns the API result.
 */
package app.data.coroutines

import app.common.api.InvestmentApi
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class SendEventPopupContinuation(
    private val repository: CommonRepository,
    private val payload: String?,
) {
    suspend operator fun invoke(): Any? {
        // A null or empty payload is replaced by an empty JSON object, so the posted body always
        // holds valid JSON text.
        val rawPayload = if (payload.isNullOrEmpty()) "{}" else payload
        val investmentApi: InvestmentApi = CommonRepository.getInvestmentApi(repository)
        val requestBody = rawPayload.toRequestBody("application/json".toMediaTypeOrNull())
        return investmentApi.postEventPopup(requestBody)
    }
}
