/*
 * Holds the response data for a stock trade order page, read from JSON through Gson's
 * SerializedName mapping. Every property is nullable and defaults to null, so a key that is absent
 * from the payload leaves its property null rather than failing the parse. Most per-variant data,
 * such as balances, limit fields, order types, brokerage formulas and CTAs, comes as maps keyed by
 * strings that the payload supplies. The single helper derives a numeric price from the stock
 * detail objects.
 */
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

import com.google.gson.annotations.SerializedName

import app.config.WidgetConfig

/**
 * The JSON key in each SerializedName, not the Kotlin property name, decides which value fills a
 * property. Several keys differ from their names, for example state for internalState and
 * show_booster_sheet_limit for boosterLimit, so a property can be renamed freely but changing a
 * key string breaks the mapping. JvmSuppressWildcards keeps the Java signatures of the map and
 * list types free of wildcards, such as HashMap<String, List<WidgetConfig>>. Three stock detail
 * variants are carried: stockDetailValues reads stockDetail and uses stockDetailTop only when
 * stockDetail is null, and it never reads stockDetailFinal. A null price or null value on the
 * chosen detail is passed on as null before the fallback applies.
 */
data class TradeStockOrderPageDataNew(
    @SerializedName(value = "state") val internalState: TradeScreenInternalState? = null,
    @SerializedName(value = "initEvent") val initEvent: Cta? = null,
    @SerializedName(value = "topLeftCta") val topLeftCta: Cta? = null,
    @SerializedName(value = "slug") val slug: String? = null,
    @SerializedName(value = "field_type") val field_type: String? = null,
    @SerializedName(value = "widgets") val widgets: @JvmSuppressWildcards HashMap<String, List<WidgetConfig>>? = null,
    @SerializedName(value = "fallbackCta") val fallbackCta: Cta? = null,
    @SerializedName(value = "topRightInfoCta") val topRightInfoCta: Cta? = null,
    @SerializedName(value = "topHeaderCta") val topHeaderCta: Cta? = null,
    @SerializedName(value = "broadcastName") val broadcastName: String? = null,
    @SerializedName(value = "show_booster_sheet_limit") val boosterLimit: Number? = null,
    @SerializedName(value = "edis_message") val edis_message: TradeStockPageEdisMessageNew? = null,
    @SerializedName(value = "meta") val meta: @JvmSuppressWildcards HashMap<String, StockDetailPortfolioMetaData>? = null,
    @SerializedName(value = "commonMeta") val commonMeta: @JvmSuppressWildcards HashMap<String, CommonMetaDataObject>? = null,
    @SerializedName(value = "view_event") val viewEvent: EventsModel? = null,
    @SerializedName(value = "market_status") val marketStatus: TextCommon? = null,
    @SerializedName(value = "stock_detail") val stockDetail: TradeStockDetailNew? = null,
    @SerializedName(value = "validateOnPageLoad") val validateOnPageLoad: Boolean? = null,
    @SerializedName(value = "stock_detail_final") val stockDetailFinal: TradeStockDetailNew? = null,
    @SerializedName(value = "stock_detail_top") val stockDetailTop: TradeStockDetailNew? = null,
    @SerializedName(value = "exchangeTypes") val exchangeTypes: TradeExchangeTypesNew? = null,
    @SerializedName(value = "validity") val validity: TradeExchangeTypesNew? = null,
    @SerializedName(value = "showKeyboard") val showKeyboard: Boolean? = null,
    @SerializedName("productTypes") val productTypes: TradeProductTypesNew? = null,
    @SerializedName("stopLoss") val stopLoss: TradeStopLossDataNew? = null,
    @SerializedName(value = "balance") val balance: @JvmSuppressWildcards HashMap<String, TradeStockDetailBalanceNew>? = null,
    @SerializedName(value = "updatedBalance") val updatedBalance: @JvmSuppressWildcards HashMap<String, TradeStockDetailBalanceNew>? = null,
    @SerializedName(value = "temp_balance") val tempBalance: @JvmSuppressWildcards HashMap<String, TradeStockDetailBalanceNew>? = null,
    @SerializedName(value = "fields") val fields: @JvmSuppressWildcards HashMap<String, HashMap<String, TradeLimitFieldNew>>? = null,
    @SerializedName("limit_field") val limitField: @JvmSuppressWildcards HashMap<String, TradeLimitFieldNew>? = null,
    @SerializedName("stoploss_field") val stopLossField: @JvmSuppressWildcards HashMap<String, TradeLimitFieldNew>? = null,
    @SerializedName(value = "order_type") val orderType: @JvmSuppressWildcards HashMap<String, TradeStockOrderTypeNew>? = null,
    @SerializedName(value = "order_info") val orderInfo: StockOrderInfo? = null,
    @SerializedName(value = "dismissOnTapOutside") val dismissOnTapOutside: Boolean? = null,
    @SerializedName(value = "order_value") val orderValue: IndTextData? = null,
    @SerializedName(value = "hideOrderValueAmount") val hideOrderValueAmount: Boolean? = null,
    @SerializedName(value = "updatedOrderValueText") val updatedOrderValueText: IndTextData? = null,
    @SerializedName(value = "updatedOrderTypes") val updatedOrderTypes: @JvmSuppressWildcards HashMap<String, TradeStockOrderTypeNew>? = null,
    @SerializedName(value = "order_value_info") val orderValueInfo: @JvmSuppressWildcards HashMap<String, Cta>? = null,
    @SerializedName(value = "brokerage") val brokerage: @JvmSuppressWildcards HashMap<String, Formula>? = null,
    @SerializedName(value = "bottom_info_card") val bottomInfoCard: @JvmSuppressWildcards Map<String, TradeStockOrderBottomInfoCardNew>? = null,
    @SerializedName(value = "pnlCard") val pnlCard: @JvmSuppressWildcards Map<String, TradePnlDataNew>? = null,
    @SerializedName("order_value_validation") val orderValueValidation: @JvmSuppressWildcards HashMap<String, TradeStockOrderValueValidationNew>? = null,
    @SerializedName(value = "cta") val cta: @JvmSuppressWildcards HashMap<String, Cta>? = null,
    @SerializedName(value = "order_placement_progress") val orderPlacementProgress: ImageUrl? = null,
) {
    // Price of the stock detail (falling back to the top detail), 0.0 when absent
    fun stockDetailValues() = t_2.b0((stockDetail ?: stockDetailTop)?.price?.value?.toDouble(), 0.0)
}
