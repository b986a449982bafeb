/*
 * Collects seven optional error or info message strings that Gson fills from a response, where a
 * key missing from the JSON leaves its field null.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

/**
 * Every property name matches its SerializedName key exactly.
 */
data class OrderForeignStocksErrors(
  @SerializedName("sufficientBalance") val sufficientBalance: String? = null,
  @SerializedName("limitPriceFractional") val limitPriceFractional: String? = null,
  @SerializedName("profitLossErrorInfo") val profitLossErrorInfo: String? = null,
  @SerializedName("availableBalanceShareInfo") val availableBalanceShareInfo: String? = null,
  @SerializedName("wholeShareInfo") val wholeShareInfo: String? = null,
  @SerializedName("errorSegmentDisabled") val errorSegmentDisabled: String? = null,
  @SerializedName("insufficientShare") val insufficientShare: String? = null,
)
