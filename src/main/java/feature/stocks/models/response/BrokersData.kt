/*
 * Maps a JSON object holding a title and a nullable list of BrokersItem entries.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class BrokersData(
    @SerializedName("brokers")
    val brokers: List<BrokersItem>? = null,

    @SerializedName("title")
    val title: String? = null
)
