/*
 * Gson wrapper that reads the JSON "data" object, which may be absent.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class BrokerCompletedResponse(
    @SerializedName("data")
    val data: Data? = null
)
