/*
 * Holds the payload that Gson deserializes from a JSON response, mapping each JSON key to a
 * nullable property, most of them nested config objects. Nothing here validates values or links
 * fields to each other, so callers must handle any field being null.
 */
package feature.stocks.models.response

import com.raltanex.common.indwidget.solvirel.model.RibbonData
import com.raltanex.common.investments.model.PromptData
import com.raltanex.common.model.Cta
import com.raltanex.common.model.Request
import com.google.gson.annotations.SerializedName

data class OrderForeignStocksConfigResponse(
    @SerializedName("type") val type: String? = null,
    @SerializedName("broker_id") val brokerId: Int? = null,
    @SerializedName("stock_user_data") val stockUserData: OrderForeignStocksStockUserData? = null,
    @SerializedName("header_data") val headerData: OrderForeignStocksHeaderData? = null,
    @SerializedName("orderTypeConfig") val orderTypeConfig: OrderForeignStocksOrderConfig? = null,
    @SerializedName("minOrderBuy") val minOrderBuy: OrderForeignStocksMinOrderConfig? = null,
    @SerializedName("minOrderSell") val minOrderSell: OrderForeignStocksMinOrderConfig? = null,
    @SerializedName("precision") val precision: Int? = null,
    @SerializedName("dollar_to_rupee") val dollarToRupee: Double? = null,
    @SerializedName("trigger_price_data") val triggerPriceData: OrderForeignStocksTriggerPriceDataConfig? = null,
    @SerializedName("market_status") val marketStatus: OrderForeignStocksMarketStatus? = null,
    @SerializedName("cta") val cta: Cta? = null,
    @SerializedName("sip_cta") val sipCta: Cta? = null,
    @SerializedName("footer_note") val footerNote: String? = null,
    @SerializedName("kyc_prompt_data") val promptData: PromptData? = null,
    @SerializedName("holdingsData") val holdingsData: OrderForeignStocksHoldingsData? = null,
    @SerializedName("firebaseConfig") val firebaseConfig: OrderForeignStocksFirebaseConfig? = null,
    @SerializedName("nudge_data") val nudgeData: OrderForeignStocksNudgeData? = null,
    @SerializedName("footerCTAs") val footerCTAs: OrderForeignStocksWelneZoData? = null,
    @SerializedName("extended_hours_data") val extendedHoursData: ExtendedHoursData? = null,
    @SerializedName("profitStopLossData") val profitStopLossData: ProfitStopLossData? = null,
    @SerializedName("showExpectedRangeForEhEnabled") val showExpectedRangeForEhEnabled: Boolean? = null,
    @SerializedName("showExpectedRangeForEhDisabled") val showExpectedRangeForEhDisabled: Boolean? = null,
    @SerializedName("default_bs_link") val defaultBsLink: Request.Navlink? = null,
    @SerializedName("defaultRibbonData") val defaultRibbonData: RibbonData? = null,
    @SerializedName("ribbonConfigs") val ribbonConfigs: RibbonConfigs? = null,
    @SerializedName("shouldHideInputMetaInfo") val shouldHideInputMetaInfo: Boolean? = null,
    @SerializedName("errors") val errors: OrderForeignStocksErrors? = null,
    @SerializedName("page_event_name") val pageEventName: String? = null,
    @SerializedName("page_event_props") val pageEventProps: Map<String, Any>? = null
)
