/*
 * Holds two nullable strings parsed by Gson, one for trading by share count and one for trading by
 * money amount.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class OrderForeignStocksCalculationData(
  @SerializedName("trade_in_shares") val tradeInShares:String? = null,
  @SerializedName("trade_in_money") val tradeInMoney:String? = null,
)
