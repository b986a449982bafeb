/*
 * Broker connection request with integer user and broker ids and a nullable request token.
 */
package feature.stocks.models.request

import com.google.gson.annotations.SerializedName

data class ConnectBrokerRequest2(
    @SerializedName("user_id") val userId: Int,
    @SerializedName("request_token") val requestToken: String?,
    @SerializedName("broker_id") val brokerId: Int
)
