package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import feature.stocks.ui.usminiapp.model.InvestmentDataTemplateAnalystData
import rg.b_2

/**
 * One stock of the trending-stocks (insights) widget: its name, price and change, a news line,
 * the analyst view, tags, a highlight card (version two) and the live-price meta. Every field
 * defaults to null.
 */
data class TrendingStocksItemData(
    @b_2("icon")
    val icon: ImageUrl? = null,
    @b_2("stock_name")
    val stockName: IndTextData? = null,
    @b_2("stock_name_cta")
    val stockNameCta: Cta? = null,
    @b_2("stock_price")
    val stockPrice: IndTextData? = null,
    @b_2("price_change_percent")
    val priceChangePercent: IndTextData? = null,
    @b_2("news_data")
    val newsData: TrendingStocksNewsData? = null,
    @b_2("analyst_data")
    val analystData: InvestmentDataTemplateAnalystData? = null,
    @b_2("secondary_cta")
    val secondaryCta: Cta? = null,
    @b_2("share")
    val share: CtaDetails? = null,
    @b_2("tags_list")
    val tagsList: List<TrendingStocksTagData>? = null,
    @b_2("highlight_data")
    val highlightData: TrendingStocksHighlightData? = null,
    @b_2("meta")
    val meta: CommonMetaDataObject? = null,
)

/**
 * The news line under a trending stock; heading holds the collapse/expand toggle texts and
 * collapsed the initial state.
 */
data class TrendingStocksNewsData(
    @b_2("bgColor")
    val bgColor: String? = null,
    @b_2("icon")
    val icon: ImageUrl? = null,
    @b_2("text")
    val text: IndTextData? = null,
    @b_2("collapsed")
    val collapsed: Boolean? = null,
    @b_2("heading")
    val heading: HeadingData? = null,
)

/** A tag chip next to the stock name: icon, text and tint color. */
data class TrendingStocksTagData(
    @b_2("icon")
    val icon: ImageUrl? = null,
    @b_2("text")
    val text: IndTextData? = null,
    @b_2("bgColor")
    val bgColor: String? = null,
)

/** The highlight card of the version-two widget; radius is in dp. */
data class TrendingStocksHighlightData(
    @b_2("bgColor")
    val bgColor: String? = null,
    @b_2("radius")
    val radius: Int? = null,
    @b_2("borderColor")
    val borderColor: String? = null,
    @b_2("logo1")
    val logo1: ImageUrl? = null,
    @b_2("title1")
    val title1: IndTextData? = null,
    @b_2("title2")
    val title2: IndTextData? = null,
)
