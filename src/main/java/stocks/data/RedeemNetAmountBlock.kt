/*
 * Fetches withdrawal details for the stored account type when invoked.
 */
package stocks.data

class RedeemNetAmountBlock(
    private val repository: UsStocksRepository,
    private val accountType: String
) {
    suspend operator fun invoke() = repository.api.getWithdrawalDetails(accountType)
}
