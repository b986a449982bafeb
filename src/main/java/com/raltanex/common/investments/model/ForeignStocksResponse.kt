package com.raltanex.common.investments.model

import rg.b_2

data class ForeignStocksResponse(
    val count: Int?,
    @b_2("currency_INR") val currencyINR: Double?,
    val data: List<Data>?,
    @b_2("page_event_name") val pageEventName: String? = null,
    @b_2("page_event_props") val pageEventProps: Map<String, Any?>? = null
) {
    data class Data(
        val change: Double?,
        @b_2("company_code") val companyCode: String,
        val exchange: String?,
        val id: Int,
        val logo: String?,
        @b_2("market_cap") val marketCap: String?,
        val mcap: Double?,
        val name: String?,
        val price: Double?,
        @b_2("price_diff") val priceDiff: Double?,
        val sector: String?,
        val ticker: String?,
    ) {
        /**
         * Joins sector and market cap, skipping null or blank parts, and returns an empty string
         * when both are missing. For example, sector "Tech" with market cap "Large" gives "Tech |
         * Large".
         */
        fun getFormattedSector(): String {
            val builder = StringBuilder()
            if (!sector.isNullOrBlank()) {
                builder.append(sector)
            }
            if (!marketCap.isNullOrBlank()) {
                // The separator is written only after a sector, so the result never starts with "
                // | ".
                if (!sector.isNullOrBlank()) {
                    builder.append(" | ")
                }
                builder.append(marketCap)
            }
            return builder.toString()
        }
    }
}
