package feature.stocks.models.response

import rg.b_2

/**
 * Each error text is optional and defaults to null, so an instance built without arguments carries
 * no messages.
 */
data class OrderForeignStocksErrors(
  @b_2("sufficientBalance") val sufficientBalance: String? = null,
  @b_2("limitPriceFractional") val limitPriceFractional: String? = null,
  @b_2("profitLossErrorInfo") val profitLossErrorInfo: String? = null,
  @b_2("availableBalanceShareInfo") val availableBalanceShareInfo: String? = null,
  @b_2("wholeShareInfo") val wholeShareInfo: String? = null,
  @b_2("errorSegmentDisabled") val errorSegmentDisabled: String? = null,
  @b_2("insufficientShare") val insufficientShare: String? = null,
)
