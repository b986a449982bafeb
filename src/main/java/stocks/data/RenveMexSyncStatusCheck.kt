/*
 * Invoking fetches the RenveMex sync status from the fixed v4 sync-status URL, with no parameters.
 */
package stocks.data

class RenveMexSyncStatusCheck(
    private val repository: StocksRepository
) {
    suspend operator fun invoke() = repository.apiService.getRenvemexSyncStatus(
        "https://simple-stocks.example/public/v4/stocks/tracking/sync-status"
    )
}
