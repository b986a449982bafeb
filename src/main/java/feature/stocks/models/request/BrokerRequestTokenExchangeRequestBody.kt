/*
 * Wraps a single request token, which Gson serializes as request_token.
 */
package feature.stocks.models.request

import com.google.gson.annotations.SerializedName

data class BrokerRequestTokenExchangeRequestBody(
    @SerializedName("request_token")
    val requestToken: String
)
