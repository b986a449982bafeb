package feature.stocks.models.response

import rg.b_2

/**
 * Both values are nullable strings; any conversion to numbers is left to callers.
 */
data class OrderForeignStocksCalculationData(
  @b_2("trade_in_shares") val tradeInShares:String? = null,
  @b_2("trade_in_money") val tradeInMoney:String? = null,
)
