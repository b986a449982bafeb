/*
 * Models a broker login reply parsed by Gson, with an optional status and an optional data block.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class BrokerLoginResponse(
    val data: Data? = null,
    val status: String? = null
) {
    /**
     * Renames the JSON key brokerConnectSuccessData to brokerConnectResultScreen and access_token
     * to accessToken.
     */
    data class Data(
        @SerializedName("access_token") val accessToken: String? = null,
        @SerializedName("brokerConnectSuccessData") val brokerConnectResultScreen: BrokerConnectResultScreen? = null
    )
}
