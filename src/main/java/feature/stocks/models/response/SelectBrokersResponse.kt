/*
 * Wraps the broker selection payload, read from the JSON key data.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class SelectBrokersResponse (
    @SerializedName("data")
    val data : SelectBrokersData
)
