/*
 * Gson-mapped toggle data: a selected string plus a map of toggle items keyed by string.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class TradeValueToggleData(
	@SerializedName("selected") val selected: String? = null,
	@SerializedName("values") val values: HashMap<String, TradeValueToggleItemData>? = null
)
