/*
 * Groups the parts of one broker selection payload: texts, a Cta, a ribbon, broker data, connected
 * brokers and search data. Every property defaults to null, so keys missing from the JSON stay
 * null.
 */
package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.google.gson.annotations.SerializedName

data class SelectBrokersData (
    @SerializedName("cta")
    val cta : Cta? = null,

    @SerializedName("heading")
    val heading : String? = null,

    @SerializedName("subtitle")
    val subtitle : String? = null,

    @SerializedName("ribbon")
    val ribbon : Ribbon? = null,

    @SerializedName("brokersData")
    val brokersData : BrokersData? = null,

    @SerializedName("connectedBrokers")
    val connectedBrokers : ConnectedBrokers? = null,

    @SerializedName("title")
    val title : String? = null,

    @SerializedName("searchData")
    val searchData : SearchData? = null
)
