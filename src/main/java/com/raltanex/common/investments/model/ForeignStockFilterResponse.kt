/*
 * Gson model whose nested Data holds market-cap options, sector names, sort-by options and
 * sort-order options. Each option is an id/key pair of strings. Snake_case keys are mapped through
 * @SerializedName, and every field is nullable.
 */
package com.raltanex.common.investments.model

import com.google.gson.annotations.SerializedName

data class ForeignStockFilterResponse(
    val data: Data?
){
    data class Data(
        @SerializedName("market_cap")
        val marketCap: List<MarketCap>?,
        val sectors: List<String>?,
        @SerializedName("sort_by")
        val sortBy: List<SortBy>?,
        @SerializedName("sort_order")
        val sortOrder: List<SortOrder>?
    ) {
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
