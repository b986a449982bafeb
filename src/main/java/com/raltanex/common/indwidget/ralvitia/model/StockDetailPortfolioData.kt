/*
 * Gson-mapped model for a stock portfolio card: title, subtitle and product id come both as plain
 * strings and as TextCommon objects, alongside images, a change value with its colour, a CTA,
 * description text and icon, background colour and live-price metadata.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

data class StockDetailPortfolioData(
    @SerializedName(value = "title") val title: String? = null,
    @SerializedName(value = "subtitle") val subtitle: String? = null,
    @SerializedName(value = "productId") val productId: String? = null,
    @SerializedName(value = "imageUrl") val imageURL: ImageUrl? = null,
    @SerializedName(value = "trendImageUrl") val trendImageURL: ImageUrl? = null,
    @SerializedName(value = "changeValue") val changeValue: String? = null,
    @SerializedName(value = "changeValueColor") val changeValueColor: String? = null,
    @SerializedName(value = "cta") val cta: CtaDetails? = null,
    @SerializedName(value = "description") val description: String? = null,
    @SerializedName(value = "descriptionText") val descriptionText: IndTextData? = null,
    @SerializedName(value = "pointChange") val pointChange: IndTextData? = null,
    @SerializedName(value = "descriptionIcon") val descriptionIcon: ImageUrl? = null,
    @SerializedName(value = "bgColor") val bgColor: String? = null,
    @SerializedName(value = "meta") val meta: StockDetailPortfolioMetaData? = null,
    @SerializedName(value = "productIdText") val productIdText: TextCommon? = null,
    @SerializedName(value = "subtitleText") val subtitleText: TextCommon?,
    @SerializedName(value = "titleText") val titleText: TextCommon? = null
)
