/*
 * A Gson model for a paged stock search result: a nullable list of entries plus count, page count,
 * status and an Int read from currency_INR.
 */
package com.raltanex.common.investments.model

import com.google.gson.annotations.SerializedName

data class SearchStocksResponse (
    val data: List<Data>?,
    val count: Int?,
    val pageCount: Int?,
    @SerializedName("currency_INR")
    val currencyINR: Int?,
    val status: Int?
){
    /**
     * Every field here allows null except companyCode, but Gson does not enforce Kotlin
     * nullability, so a missing companyCode can still arrive as null.
     */
    data  class Data (
        val logo: String?,
        val category: String?,
        val change: Double?,
        val companyCode: String,
        val exchange: String?,
        val id: Int?,
        val isin: String?,
        val mCap: Double?,
        val mfSector: String?,
        val name: String?,
        val price: Double?,
        val priceDiff: Double?,
        val sector: String?,
        val symbol: String?,
        val volume: Double?,
    )
}
