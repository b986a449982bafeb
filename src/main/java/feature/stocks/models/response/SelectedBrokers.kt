/*
 * Lists chosen BrokersItem2 entries with a title and background color string, each nullable.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class SelectedBrokers (
    @SerializedName("brokers")
    val brokers : List<BrokersItem2>? = null,

    @SerializedName("bgColor")
    val bgColor : String? = null,

    @SerializedName("title")
    val title : String? = null
)
