/*
 * Requests the mark-as-paid details for one statement. The address is fixed, and statementId
 * travels as a query parameter that the service method adds.
 */
package creditcard.repository

import feature.creditcard.models.MarkCCPaidDetailsResponse
import retrofit2.Response

class MarkCCPaidDetailContinuation(
    private val repository: CreditCardRepository,
    private val statementId: Long,
) {
    suspend operator fun invoke(): Response<MarkCCPaidDetailsResponse> {
        val url = "https://api.cards.example/api/v3/creditcard/markPaidDetails"
        return repository.apiService.getMarkCCPaidDetail(url, statementId)
    }
}
