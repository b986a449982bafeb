/*
 * Builds an absolute address with categoryId as its last path segment and fetches that list
 * through the repository's shared service, sending category as the category query parameter.
 */
package creditcard.repository

import feature.creditcard.models.CreditCardTransactions
import retrofit2.Response

class CategoryTransactionListContinuation(
    private val repository: CreditCardRepository,
    private val categoryId:Long,
    private val category: String
) {
    suspend operator fun invoke(): Response<CreditCardTransactions> {
        val url = "https://api.cards.example/api/v1/categoryTxns/$categoryId"
        return repository.apiService.getCategoryTransactionList(url,category)
    }
}
