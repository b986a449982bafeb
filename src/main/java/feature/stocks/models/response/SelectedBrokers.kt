package feature.stocks.models.response

import rg.SerializedName

/**
 * A null brokers list is a separate case from an empty one.
 */
data class SelectedBrokers (
    @SerializedName("brokers")
    val brokers : List<BrokersItem2>? = null,

    @SerializedName("bgColor")
    val bgColor : String? = null,

    @SerializedName("title")
    val title : String? = null
)
