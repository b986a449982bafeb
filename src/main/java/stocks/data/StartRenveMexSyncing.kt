/*
 * Starts RenveMex syncing: invoking wraps the stored syncRequestId in a
 * StartStockSyncingUsingRenveMexV2Body and posts it to the fixed v2 onboard URL.
 */
package stocks.data

import com.raltanex.common.investments.model.StartStockSyncingUsingRenveMexV2Body

class StartRenveMexSyncing(
    private val repository: StocksRepository,
    private val syncRequestId: String
) {
    suspend operator fun invoke() = repository.apiService.postStartRenveMexSync(
        "https://simple-stocks.example/public/v2/stocks/tracking/onboard",
        StartStockSyncingUsingRenveMexV2Body(syncRequestId)
    )
}
