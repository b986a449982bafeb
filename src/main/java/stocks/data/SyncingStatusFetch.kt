/*
 * Invoking fetches broker syncing status for the stored syncId from the fixed sync-dialog URL.
 */
package stocks.data

class SyncingStatusFetch(
    private val repository: StocksRepository,
    private val syncId: String
) {
    suspend operator fun invoke() = repository.apiService.getBrokerSyncingStatus(
        "https://simple-stocks.example/public/v1/stocks/tracking/sync-dialog",
        syncId
    )
}
