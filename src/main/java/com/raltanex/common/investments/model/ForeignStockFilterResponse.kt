package com.raltanex.common.investments.model

import rg.b_2

/**
 * Every field here is nullable, so callers must handle an absent data block or list.
 */
data class ForeignStockFilterResponse(
    val data: Data?
){
    data class Data(
        @b_2("market_cap")
        val marketCap: List<MarketCap>?,
        val sectors: List<String>?,
        @b_2("sort_by")
        val sortBy: List<SortBy>?,
        @b_2("sort_order")
        val sortOrder: List<SortOrder>?
    ) {
        /**
         * MarketCap, SortBy and SortOrder share the id/key shape but stay separate types.
         */
        data class MarketCap(
            val id: String?,
            val key: String?
        )

        data class SortBy(
            val id: String?,
            val key: String?
        )

        data class SortOrder(
            val id: String?,
            val key: String?
        )
    }
}
