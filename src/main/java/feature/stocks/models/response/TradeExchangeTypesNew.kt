/*
 * Describes one block of exchange types as Gson reads it from JSON, with every field optional.
 */
package feature.stocks.models.response

import com.raltanex.common.model.IndTextData

import java.util.HashMap

import com.google.gson.annotations.SerializedName

/**
 * Absent JSON keys stay null; values maps string keys to TradeExchangeTypesItemNew entries.
 */
data class TradeExchangeTypesNew(
    @SerializedName("title") val title: IndTextData? = null,
    @SerializedName("hidden") val hidden: Boolean? = null,
    @SerializedName("selected") val selected: String? = null,
    @SerializedName("bgColor") val bgColor: String? = null,
    @SerializedName("key") val key: String? = null,
    @SerializedName("values") val values: HashMap<String, TradeExchangeTypesItemNew>? = null
)
