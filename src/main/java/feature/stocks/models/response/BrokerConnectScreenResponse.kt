/*
 * Gson wrapper that holds the broker connect screen payload under "data".
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class BrokerConnectScreenResponse(
    @SerializedName("data") val data: BrokerConnectScreenData? = null
)
