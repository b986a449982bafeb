/*
 * Fetches one page of a card's transactions. cardId is the last path segment, and the service
 * passes offset and limit on unchanged as query parameters.
 */
package creditcard.repository

import feature.creditcard.models.CreditCardTransactionListItem
import retrofit2.Response

class TransactionListContinuation(
    private val repository: CreditCardRepository,
    private val cardId: Long,
    private val offset: Int,
    private val limit: Int
) {
    suspend operator fun invoke(): Response<List<CreditCardTransactionListItem>> {
        val url =
            "https://api.cards.example/api/v1/cardTxns/$cardId"
        return repository.apiService.getTransactionList(url, offset, limit)
    }
}
