package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.investments.model.ActionCardsItem
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageData
import com.raltanex.common.model.Summary
import rg.b_2
import walletbalance.WalletBalanceWidgetCardConfig

/**
 * Every property is nullable and defaults to null, so any subset of fields builds a valid instance
 * and each reader must handle absence. Annotation strings mix camelCase and snake_case, so they
 * cannot be derived from property names; keep them unchanged when renaming a property.
 */
data class StockAppMastHeadData(
    @b_2("title")
    val title: String? = null,
    @b_2("subTitle")
    val subTitle: String? = null,
    @b_2("subTitle2")
    val subTitle2: String? = null,
    @b_2("description")
    val description: String? = null,
    @b_2("summary")
    val summary: Summary? = null,
    @b_2("portfolio_value")
    val portfolioValue: PortfolioValue? = null,
    @b_2("trading_balance")
    val tradingBalance: TradingBalance? = null,
    @b_2("top_right_section")
    val topRightSection: CtaDetails? = null,
    @b_2("bg_graph")
    val bgGraph: ImageData? = null,
    @b_2("arrowRightCta")
    val arrowRightCta: CtaDetails? = null,
    @b_2("helpCta")
    val helpCta: CtaDetails? = null,
    @b_2("tabList")
    val tabList: List<Tabs>? = null,
    @b_2("bottom_cta")
    val bottomCta: BottomCta? = null,
    @b_2("meta")
    val meta: StockAppMastHeadMetaData? = null,
    @b_2("horizontal_card")
    val horizontalCard: List<ActionCardsItem>? = null,
    @b_2("zero_state_data")
    val zeroStateData: PortfolioMastHeadWidgetZeroStateData? = null,
    @b_2("portfolio_data_v2")
    val portfolioDataV2: PortfolioDataV2? = null,
    @b_2("wallet_data_v2")
    val walletDataV2: WalletBalanceWidgetCardConfig? = null,
    @b_2("analysis_data")
    val analysisData: AnalysisData? = null,
    @b_2("currencySwitchInfo")
    val currencySwitchInfo: StockAppMastHeadCurrencySwitchData? = null,
    @b_2("widget_bg_color")
    val widgetBgColor: String? = null,
    @b_2("header_data")
    val headerData: MastHeadHeaderData? = null,
)
