/*
 * Wraps a nullable list of NotConnectedBrokersItem entries read from the JSON key brokers.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class BrokersData2(
    @SerializedName("brokers")
    val brokers: List<NotConnectedBrokersItem>? = null
)
