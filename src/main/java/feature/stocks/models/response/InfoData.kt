/*
 * Gson-mapped pair of optional book-profit and stop-loss entries, each a ProfitLossData.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class InfoData(
	@SerializedName("bookProfit")
	val bookProfit: ProfitLossData? = null,
	@SerializedName("stopLoss")
	val stopLoss: ProfitLossData? = null
)
