/*
 * Request body whose single flag is sent under the key "other_brokers".
 */
package feature.stocks.models.request

import com.google.gson.annotations.SerializedName

data class ConnectBrokerOptionsRequest(
    @SerializedName("other_brokers")
    val otherBrokers: Boolean,
)
