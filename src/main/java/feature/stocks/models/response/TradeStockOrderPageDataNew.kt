package feature.stocks.models.response

import androidx.activity.t_2

import com.raltanex.common.indwidget.ralvitia.model.CommonMetaDataObject
import com.raltanex.common.indwidget.ralvitia.model.Formula
import com.raltanex.common.indwidget.ralvitia.model.StockDetailPortfolioMetaData
import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.Cta
import com.raltanex.common.model.EventsModel
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

import java.util.HashMap

import rg.b_2

import app.config.WidgetConfig

data class TradeStockOrderPageDataNew(
    @b_2(value = "state") val internalState: TradeScreenInternalState? = null,
    @b_2(value = "initEvent") val initEvent: Cta? = null,
    @b_2(value = "topLeftCta") val topLeftCta: Cta? = null,
    @b_2(value = "slug") val slug: String? = null,
    @b_2(value = "field_type") val field_type: String? = null,
    @b_2(value = "widgets") val widgets: @JvmSuppressWildcards HashMap<String, List<WidgetConfig>>? = null,
    @b_2(value = "fallbackCta") val fallbackCta: Cta? = null,
    @b_2(value = "topRightInfoCta") val topRightInfoCta: Cta? = null,
    @b_2(value = "topHeaderCta") val topHeaderCta: Cta? = null,
    @b_2(value = "broadcastName") val broadcastName: String? = null,
    @b_2(value = "show_booster_sheet_limit") val boosterLimit: Number? = null,
    @b_2(value = "edis_message") val edis_message: TradeStockPageEdisMessageNew? = null,
    @b_2(value = "meta") val meta: @JvmSuppressWildcards HashMap<String, StockDetailPortfolioMetaData>? = null,
    @b_2(value = "commonMeta") val commonMeta: @JvmSuppressWildcards HashMap<String, CommonMetaDataObject>? = null,
    @b_2(value = "view_event") val viewEvent: EventsModel? = null,
    @b_2(value = "market_status") val marketStatus: TextCommon? = null,
    @b_2(value = "stock_detail") val stockDetail: TradeStockDetailNew? = null,
    @b_2(value = "validateOnPageLoad") val validateOnPageLoad: Boolean? = null,
    @b_2(value = "stock_detail_final") val stockDetailFinal: TradeStockDetailNew? = null,
    @b_2(value = "stock_detail_top") val stockDetailTop: TradeStockDetailNew? = null,
    @b_2(value = "exchangeTypes") val exchangeTypes: TradeExchangeTypesNew? = null,
    @b_2(value = "validity") val validity: TradeExchangeTypesNew? = null,
    @b_2(value = "showKeyboard") val showKeyboard: Boolean? = null,
    @b_2("productTypes") val productTypes: TradeProductTypesNew? = null,
    @b_2("stopLoss") val stopLoss: TradeStopLossDataNew? = null,
    @b_2(value = "balance") val balance: @JvmSuppressWildcards HashMap<String, TradeStockDetailBalanceNew>? = null,
    @b_2(value = "updatedBalance") val updatedBalance: @JvmSuppressWildcards HashMap<String, TradeStockDetailBalanceNew>? = null,
    @b_2(value = "temp_balance") val tempBalance: @JvmSuppressWildcards HashMap<String, TradeStockDetailBalanceNew>? = null,
    @b_2(value = "fields") val fields: @JvmSuppressWildcards HashMap<String, HashMap<String, TradeLimitFieldNew>>? = null,
    @b_2("limit_field") val limitField: @JvmSuppressWildcards HashMap<String, TradeLimitFieldNew>? = null,
    @b_2("stoploss_field") val stopLossField: @JvmSuppressWildcards HashMap<String, TradeLimitFieldNew>? = null,
    @b_2(value = "order_type") val orderType: @JvmSuppressWildcards HashMap<String, TradeStockOrderTypeNew>? = null,
    @b_2(value = "order_info") val orderInfo: StockOrderInfo? = null,
    @b_2(value = "dismissOnTapOutside") val dismissOnTapOutside: Boolean? = null,
    @b_2(value = "order_value") val orderValue: IndTextData? = null,
    @b_2(value = "hideOrderValueAmount") val hideOrderValueAmount: Boolean? = null,
    @b_2(value = "updatedOrderValueText") val updatedOrderValueText: IndTextData? = null,
    @b_2(value = "updatedOrderTypes") val updatedOrderTypes: @JvmSuppressWildcards HashMap<String, TradeStockOrderTypeNew>? = null,
    @b_2(value = "order_value_info") val orderValueInfo: @JvmSuppressWildcards HashMap<String, Cta>? = null,
    @b_2(value = "brokerage") val brokerage: @JvmSuppressWildcards HashMap<String, Formula>? = null,
    @b_2(value = "bottom_info_card") val bottomInfoCard: @JvmSuppressWildcards Map<String, TradeStockOrderBottomInfoCardNew>? = null,
    @b_2(value = "pnlCard") val pnlCard: @JvmSuppressWildcards Map<String, TradePnlDataNew>? = null,
    @b_2("order_value_validation") val orderValueValidation: @JvmSuppressWildcards HashMap<String, TradeStockOrderValueValidationNew>? = null,
    @b_2(value = "cta") val cta: @JvmSuppressWildcards HashMap<String, Cta>? = null,
    @b_2(value = "order_placement_progress") val orderPlacementProgress: ImageUrl? = null,
) {
    // Price of the stock detail (falling back to the top detail), 0.0 when absent
    fun stockDetailValues() = t_2.b0((stockDetail ?: stockDetailTop)?.price?.value?.toDouble(), 0.0)
}
