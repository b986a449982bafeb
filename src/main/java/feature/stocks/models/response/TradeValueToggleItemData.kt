package feature.stocks.models.response

import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * id is nullable and not tied to the map key this item is stored under.
 */
data class TradeValueToggleItemData(
	@b_2("id") val id: String? = null,
	@b_2("title") val title: IndTextData? = null,
)
