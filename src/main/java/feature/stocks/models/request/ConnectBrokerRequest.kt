/*
 * Holds an optional request token and source, both defaulting to empty strings.
 */
package feature.stocks.models.request

import com.google.gson.annotations.SerializedName

data class ConnectBrokerRequest(
    @SerializedName("request_token")
    val requestToken: String? = "",
    @SerializedName("source")
    val source: String? = ""
)
