package feature.stocks.models.response

import rg.b_2

/**
 * Nothing ensures selected is a key in values, so a lookup can return null.
 */
data class TradeValueToggleData(
	@b_2("selected") val selected: String? = null,
	@b_2("values") val values: HashMap<String, TradeValueToggleItemData>? = null
)
