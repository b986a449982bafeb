/*
 * Calls getSbmAccountBalance through the repository's api, passing fetchFunds unchanged.
 */
package stocks.data

class FetchSbmWalletBalanceInfo(
    private val repository: UsStocksRepository,
    private val fetchFunds: Boolean?,
) {
    suspend operator fun invoke() = repository.api.getSbmAccountBalance(fetchFunds = fetchFunds)
}
