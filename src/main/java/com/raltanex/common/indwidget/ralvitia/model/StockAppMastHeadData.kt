/*
 * Gson model for the stock masthead widget payload. Each property is nullable and defaults to
 * null, so any key absent from the JSON leaves its property null. Nested sections such as
 * portfolio, trading balance, tabs, zero-state, wallet, analysis, currency switch and header data
 * are mapped into their own model types, and only the meta section here is Parcelable.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.investments.model.ActionCardsItem
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageData
import com.raltanex.common.model.Summary
import com.google.gson.annotations.SerializedName
import walletbalance.WalletBalanceWidgetCardConfig

data class StockAppMastHeadData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subTitle")
    val subTitle: String? = null,
    @SerializedName("subTitle2")
    val subTitle2: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("summary")
    val summary: Summary? = null,
    @SerializedName("portfolio_value")
    val portfolioValue: PortfolioValue? = null,
    @SerializedName("trading_balance")
    val tradingBalance: TradingBalance? = null,
    @SerializedName("top_right_section")
    val topRightSection: CtaDetails? = null,
    @SerializedName("bg_graph")
    val bgGraph: ImageData? = null,
    @SerializedName("arrowRightCta")
    val arrowRightCta: CtaDetails? = null,
    @SerializedName("helpCta")
    val helpCta: CtaDetails? = null,
    @SerializedName("tabList")
    val tabList: List<Tabs>? = null,
    @SerializedName("bottom_cta")
    val bottomCta: BottomCta? = null,
    @SerializedName("meta")
    val meta: StockAppMastHeadMetaData? = null,
    @SerializedName("horizontal_card")
    val horizontalCard: List<ActionCardsItem>? = null,
    @SerializedName("zero_state_data")
    val zeroStateData: PortfolioMastHeadWidgetZeroStateData? = null,
    @SerializedName("portfolio_data_v2")
    val portfolioDataV2: PortfolioDataV2? = null,
    @SerializedName("wallet_data_v2")
    val walletDataV2: WalletBalanceWidgetCardConfig? = null,
    @SerializedName("analysis_data")
    val analysisData: AnalysisData? = null,
    @SerializedName("currencySwitchInfo")
    val currencySwitchInfo: StockAppMastHeadCurrencySwitchData? = null,
    @SerializedName("widget_bg_color")
    val widgetBgColor: String? = null,
    @SerializedName("header_data")
    val headerData: MastHeadHeaderData? = null,
)
