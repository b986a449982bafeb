package feature.stocks.models.response

import rg.b_2

/**
 * Either entry may be null; neither one needs the other.
 */
data class InfoData(
	@b_2("bookProfit")
	val bookProfit: ProfitLossData? = null,
	@b_2("stopLoss")
	val stopLoss: ProfitLossData? = null
)
