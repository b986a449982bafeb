/*
 * Submits a mark-as-paid request: cardId and amount are packed into a MarkCCPaidSubmitRequest and
 * POSTed as the body to a fixed address.
 */
package creditcard.repository

import feature.creditcard.models.MarkCCPaidSubmitRequest
import feature.creditcard.models.MarkCCPaidSubmitResponse
import retrofit2.Response

class MarkCCPaidSubmitContinuation(
    private val repository: CreditCardRepository,
    private val cardId: Long,
    private val amount: Float
) {
    suspend operator fun invoke(): Response<MarkCCPaidSubmitResponse> {
        val postData = MarkCCPaidSubmitRequest(cardId, amount)
        val url =
            "https://api.cards.example/api/v3/creditcard/markPaidSubmit"
        return repository.apiService.markCCPaidSubmit(url,postData)
    }
}
