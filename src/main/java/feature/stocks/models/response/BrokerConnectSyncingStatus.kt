/*
 * Gson wrapper that holds the syncing dialog data under "data".
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class BrokerConnectSyncingStatus(
    @SerializedName("data") val data: SyncingDialogData? = null
)
