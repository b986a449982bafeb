/*
 * Holds a group of exchange options as parsed by Gson: visibility, background color, a selected
 * string and the options keyed by string.
 */
package feature.stocks.models.response

import java.util.HashMap
import com.google.gson.annotations.SerializedName

data class ExchangeTypesNew(
    @SerializedName("hidden")
    val hidden: Boolean? = null,
    @SerializedName("selected")
    val selected: String? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("values")
    val values: HashMap<String, ExchangeTypesItemNew>? = null,
)
