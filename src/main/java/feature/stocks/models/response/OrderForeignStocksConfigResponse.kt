package feature.stocks.models.response

import com.raltanex.common.indwidget.solvirel.model.RibbonData
import com.raltanex.common.investments.model.PromptData
import com.raltanex.common.model.Cta
import com.raltanex.common.model.Request
import rg.b_2

/**
 * Every property is nullable and defaults to null, so the class can be built with no arguments and
 * any field may be absent; callers must handle null for each one. The annotation strings mix
 * snake_case and camelCase and often differ from the property names, for example "kyc_prompt_data"
 * on promptData, so keep them exactly as written when renaming properties. The pageEventProps
 * values are untyped and must be checked before use.
 */
data class OrderForeignStocksConfigResponse(
    @b_2("type") val type: String? = null,
    @b_2("broker_id") val brokerId: Int? = null,
    @b_2("stock_user_data") val stockUserData: OrderForeignStocksStockUserData? = null,
    @b_2("header_data") val headerData: OrderForeignStocksHeaderData? = null,
    @b_2("orderTypeConfig") val orderTypeConfig: OrderForeignStocksOrderConfig? = null,
    @b_2("minOrderBuy") val minOrderBuy: OrderForeignStocksMinOrderConfig? = null,
    @b_2("minOrderSell") val minOrderSell: OrderForeignStocksMinOrderConfig? = null,
    @b_2("precision") val precision: Int? = null,
    @b_2("dollar_to_rupee") val dollarToRupee: Double? = null,
    @b_2("trigger_price_data") val triggerPriceData: OrderForeignStocksTriggerPriceDataConfig? = null,
    @b_2("market_status") val marketStatus: OrderForeignStocksMarketStatus? = null,
    @b_2("cta") val cta: Cta? = null,
    @b_2("sip_cta") val sipCta: Cta? = null,
    @b_2("footer_note") val footerNote: String? = null,
    @b_2("kyc_prompt_data") val promptData: PromptData? = null,
    @b_2("holdingsData") val holdingsData: OrderForeignStocksHoldingsData? = null,
    @b_2("firebaseConfig") val firebaseConfig: OrderForeignStocksFirebaseConfig? = null,
    @b_2("nudge_data") val nudgeData: OrderForeignStocksNudgeData? = null,
    @b_2("footerCTAs") val footerCTAs: OrderForeignStocksWelneZoData? = null,
    @b_2("extended_hours_data") val extendedHoursData: ExtendedHoursData? = null,
    @b_2("profitStopLossData") val profitStopLossData: ProfitStopLossData? = null,
    @b_2("showExpectedRangeForEhEnabled") val showExpectedRangeForEhEnabled: Boolean? = null,
    @b_2("showExpectedRangeForEhDisabled") val showExpectedRangeForEhDisabled: Boolean? = null,
    @b_2("default_bs_link") val defaultBsLink: Request.Navlink? = null,
    @b_2("defaultRibbonData") val defaultRibbonData: RibbonData? = null,
    @b_2("ribbonConfigs") val ribbonConfigs: RibbonConfigs? = null,
    @b_2("shouldHideInputMetaInfo") val shouldHideInputMetaInfo: Boolean? = null,
    @b_2("errors") val errors: OrderForeignStocksErrors? = null,
    @b_2("page_event_name") val pageEventName: String? = null,
    @b_2("page_event_props") val pageEventProps: Map<String, Any>? = null
)
