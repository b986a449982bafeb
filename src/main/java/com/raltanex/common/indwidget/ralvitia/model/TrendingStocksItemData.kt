package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import feature.stocks.ui.usminiapp.model.InvestmentDataTemplateAnalystData
import com.google.gson.annotations.SerializedName

/**
 * One stock of the trending-stocks (insights) widget: its name, price and change, a news line,
 * the analyst view, tags, a highlight card (version two) and the live-price meta. Every field
 * defaults to null.
 */
data class TrendingStocksItemData(
    @SerializedName("icon")
    val icon: ImageUrl? = null,
    @SerializedName("stock_name")
    val stockName: IndTextData? = null,
    @SerializedName("stock_name_cta")
    val stockNameCta: Cta? = null,
    @SerializedName("stock_price")
    val stockPrice: IndTextData? = null,
    @SerializedName("price_change_percent")
    val priceChangePercent: IndTextData? = null,
    @SerializedName("news_data")
    val newsData: TrendingStocksNewsData? = null,
    @SerializedName("analyst_data")
    val analystData: InvestmentDataTemplateAnalystData? = null,
    @SerializedName("secondary_cta")
    val secondaryCta: Cta? = null,
    @SerializedName("share")
    val share: CtaDetails? = null,
    @SerializedName("tags_list")
    val tagsList: List<TrendingStocksTagData>? = null,
    @SerializedName("highlight_data")
    val highlightData: TrendingStocksHighlightData? = null,
    @SerializedName("meta")
    val meta: CommonMetaDataObject? = null,
)

/**
 * The news line under a trending stock; heading holds the collapse/expand toggle texts and
 * collapsed the initial state.
 */
data class TrendingStocksNewsData(
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("icon")
    val icon: ImageUrl? = null,
    @SerializedName("text")
    val text: IndTextData? = null,
    @SerializedName("collapsed")
    val collapsed: Boolean? = null,
    @SerializedName("heading")
    val heading: HeadingData? = null,
)

/** A tag chip next to the stock name: icon, text and tint color. */
data class TrendingStocksTagData(
    @SerializedName("icon")
    val icon: ImageUrl? = null,
    @SerializedName("text")
    val text: IndTextData? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null,
)

/** The highlight card of the version-two widget; radius is in dp. */
data class TrendingStocksHighlightData(
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("radius")
    val radius: Int? = null,
    @SerializedName("borderColor")
    val borderColor: String? = null,
    @SerializedName("logo1")
    val logo1: ImageUrl? = null,
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("title2")
    val title2: IndTextData? = null,
)
