/*
 * Gson-mapped single toggle option holding an id and its title text, both nullable.
 */
package feature.stocks.models.response

import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class TradeValueToggleItemData(
	@SerializedName("id") val id: String? = null,
	@SerializedName("title") val title: IndTextData? = null,
)
