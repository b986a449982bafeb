/*
 * Describes one stock entry parsed from JSON by Gson: a logo image, a trend image, a title, a
 * subtitle with its colour string, a stock id and a call-to-action.
 */
package com.raltanex.common.ralvitia.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageData

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a missing key leaves that field null; the JSON
 * keys mix camel case (stockId, subTitle) with snake case (stock_cta).
 */
data class StocksList(

    @SerializedName("logo")
    val logo: ImageData? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("stockId")
    val stockId: String? = null,

    @SerializedName("stock_cta")
    val stockCta: CtaDetails? = null,

    @SerializedName("trend")
    val trend: ImageData? = null,

    @SerializedName("subTitle")
    val subTitle: String? = null,

    @SerializedName("subTitleColor")
        val subTitleColor:String? = null
)
