/*
 * Loads the statements page, choosing between two addresses by rewardMonth. For example, a value
 * of 5 puts rewardMonth=5 into the address string itself, because the service method takes no
 * query parameters.
 */
package creditcard.repository

import feature.creditcard.models.CreditCardStatmentsPageResponse
import retrofit2.Response

class CreditCardStatementsContinuation(
    private val repository: CreditCardRepository,
    private val rewardMonth: Long,
) {
    suspend operator fun invoke(): Response<CreditCardStatmentsPageResponse> {
        // A reward month of 0 means no month filter
        val url = if (rewardMonth != 0L){
            "https://api.cards.example/api/v1/mystatements?rewardMonth=$rewardMonth"
        }else{
            "https://api.cards.example/api/v1/mystatements"
        }

        return repository.apiService.getCreditCardStatements(url)
    }
}
