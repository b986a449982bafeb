/*
 * Requests withdrawal banks for the given amount and currency from the repository's API.
 */
package stocks.data

internal class UsWithdrawalBanksFetch(
    private val repository: UsStocksRepository,
    private val amount: Float,
    private val currency: String
) {

    suspend fun invoke() = repository.api.getWithdrawalBanks(amount, currency)
}
