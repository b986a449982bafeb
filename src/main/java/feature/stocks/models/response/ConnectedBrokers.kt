/*
 * Gson-mapped model of a titled list of BrokersItem2 entries with a background and text color; any
 * field missing from the JSON stays null.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class ConnectedBrokers(

    @SerializedName("brokers") val brokers: List<BrokersItem2>? = null,
    @SerializedName("bgColor") val bgColor: BgColor? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("textColor") val textColor: String? = null
)
