/*
 * Holds a Gson-parsed list of foreign stocks with a count and an INR currency value; each Data row
 * can join its sector and market cap into one label.
 */
package com.raltanex.common.investments.model

import com.google.gson.annotations.SerializedName

data class ForeignStocksResponse(
    val count: Int?,
    @SerializedName("currency_INR") val currencyINR: Double?,
    val data: List<Data>?,
    @SerializedName("page_event_name") val pageEventName: String? = null,
    @SerializedName("page_event_props") val pageEventProps: Map<String, Any?>? = null
) {
    data class Data(
        val change: Double?,
        @SerializedName("company_code") val companyCode: String,
        val exchange: String?,
        val id: Int,
        val logo: String?,
        @SerializedName("market_cap") val marketCap: String?,
        val mcap: Double?,
        val name: String?,
        val price: Double?,
        @SerializedName("price_diff") val priceDiff: Double?,
        val sector: String?,
        val ticker: String?,
    ) {
        /**
         * Adds " | " only when both parts are non-blank: sector "Tech" with marketCap "Large"
         * gives "Tech | Large", a blank sector gives "Large", and both blank give an empty string.
         */
        fun getFormattedSector(): String {
            val builder = StringBuilder()
            if (!sector.isNullOrBlank()) {
                builder.append(sector)
            }
            if (!marketCap.isNullOrBlank()) {
                if (!sector.isNullOrBlank()) {
                    builder.append(" | ")
                }
                builder.append(marketCap)
            }
            return builder.toString()
        }
    }
}
