package feature.stocks.models.response

import com.raltanex.common.model.IndTextData

import java.util.HashMap

import rg.b_2

/**
 * Every field defaults to null, so readers must treat each one, including the values map, as
 * possibly absent.
 */
data class TradeExchangeTypesNew(
    @b_2("title") val title: IndTextData? = null,
    @b_2("hidden") val hidden: Boolean? = null,
    @b_2("selected") val selected: String? = null,
    @b_2("bgColor") val bgColor: String? = null,
    @b_2("key") val key: String? = null,
    @b_2("values") val values: HashMap<String, TradeExchangeTypesItemNew>? = null
)
