/*
 * Models the JSON body of a foreign stock detail reply for Gson, nesting company text, market
 * stats and a price overview under an optional data object. Overview also turns its fields into
 * display strings: an exchange-and-ticker label, plus today's high and low, either scaled by a
 * passed-in INR rate or shown as-is in compact form.
 */
package feature.stocks.models.response

import app.common.format.formatCompactNumber
import app.common.format.formatIndianNumber
import app.common.format.multiplyNullable
import com.google.gson.annotations.SerializedName

data class ForeignStockDetailResponse(
    val data: Data?
) {
    data class Data(
        @SerializedName("company_details")
        val companyDetails: CompanyDetails,
        @SerializedName("currency_INR")
        val currencyINR: Double?,
        @SerializedName("market_stats")
        val marketStats: MarketStats,
        val overview: Overview
    ) {
        data class CompanyDetails(
            @SerializedName("company_name")
            val companyName: String?,
            val description: String?
        )

        data class MarketStats(
            val high52: Double?,
            val low52: Double?,
            val mcap: Double?,
            val volume: Int?
        )

        data class Overview(
            @SerializedName("company_code")
            val companyCode: String?,
            @SerializedName("company_name")
            val companyName: String?,
            val exchange: String?,
            @SerializedName("inception_date")
            val inceptionDate: String?,
            @SerializedName("live_price")
            val livePrice: Double?,
            @SerializedName("live_price_as_of")
            val livePriceAsOf: Double?,
            val logo: String?,
            @SerializedName("market_cap")
            val marketCap: String?,
            @SerializedName("open_price")
            val openPrice: Double?,
            @SerializedName("percent_change")
            val percentChange: Double?,
            @SerializedName("previous_close")
            val previousClose: Double?,
            val sector: String?,
            val ticker: String?,
            @SerializedName("today_high")
            val todayHigh: Double?,
            @SerializedName("today_low")
            val todayLow: Double?,
            val type: String?
        ) {
            /**
             * Rebuilt on each read; with exchange "NASDAQ" and ticker "AAPL" it gives "NASDAQ:
             * AAPL", and a null field is printed as "null".
             */
            val formattedExchange: String
                get() = "%s: %s"
                    .format(exchange, ticker)

            fun getFormattedTodayHigh(
                isUsd: Boolean,
                exchangeRateInr: Double,
            ): CharSequence {
                // When isUsd is true the high is multiplied by exchangeRateInr and formatted
                // Indian-style; otherwise the rate is ignored and the raw high is
                // compact-formatted, so callers pass a rate even when it goes unused.
                return if (isUsd) {
                    todayHigh.multiplyNullable(exchangeRateInr).formatIndianNumber(false)
                } else {
                    "%s".format(todayHigh.formatCompactNumber(false))
                }
            }

            fun getFormattedTodayLow(
                isUsd: Boolean,
                exchangeRateInr: Double,
            ): CharSequence {
                // Same branches as the high: the rate is applied only in the isUsd case, and the
                // compact result is wrapped into a String.
                return if (isUsd) {
                    todayLow.multiplyNullable(exchangeRateInr).formatIndianNumber(false)
                } else {
                    "%s".format(todayLow.formatCompactNumber(false))
                }
            }
        }
    }
}
