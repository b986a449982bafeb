package feature.stocks.models.response

import rg.b_2

/**
 * Holds only the syncing dialog data, which defaults to null when not given.
 */
data class BrokerConnectSyncingStatus(
    @b_2("data") val data: SyncingDialogData? = null
)
