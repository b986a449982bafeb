/*
 * Holds the order-page response that Gson builds from JSON. Every property is nullable and
 * defaults to null, so a key missing from the payload leaves its property null. Each
 * @SerializedName ties a property to its JSON key, which lets keys such as
 * show_booster_sheet_limit land on differently named properties such as boosterLimit. Much of the
 * per-variant data, including balances, limit and stop-loss fields, order types and brokerage
 * formulas, arrives as string-keyed maps from which callers pick an entry by key. The only
 * behaviour is stockDetailValues, which reads a price from two of the three stock-detail blocks.
 */
package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.CommonMetaDataObject
import com.raltanex.common.indwidget.ralvitia.model.Formula
import com.raltanex.common.indwidget.ralvitia.model.StockDetailPortfolioMetaData
import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.Cta
import com.raltanex.common.model.EventsModel
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import app.ui.toDoubleOrDefault
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals, hashCode and copy cover every constructor property, including the
 * HashMap-typed ones. Mutating one of those maps after construction therefore changes the holder's
 * equality and hash. Most maps are declared as mutable HashMap, while bottomInfoCard and pnlCard
 * use the read-only Map type, so only the HashMap-typed ones can be changed through this class.
 */
data class StockOrderPageDataNew(@SerializedName("initEvent") val initEvent: Cta? = null,
                                 @SerializedName("widgets") val widgets: HashMap<String, List<WidgetConfig>>? = null,
                                 @SerializedName("fallbackCta") val fallbackCta: Cta? = null,
                                 @SerializedName("topRightInfoCta") val topRightInfoCta: Cta? = null,
                                 @SerializedName("topHeaderCta") val topHeaderCta: Cta? = null,
                                 @SerializedName("broadcastName") val broadcastName: String? = null,
                                 @SerializedName("show_booster_sheet_limit") val boosterLimit: Number? = null,
                                 @SerializedName("edis_message") val edis_message: StockPageEdisMessageNew? = null,
                                 @SerializedName("meta") val meta: HashMap<String, StockDetailPortfolioMetaData>? = null,
                                 @SerializedName("commonMeta") val commonMeta: HashMap<String, CommonMetaDataObject>? = null,
                                 @SerializedName("view_event") val viewEvent: EventsModel? = null,
                                 @SerializedName("market_status") val marketStatus: TextCommon? = null,
                                 @SerializedName("stock_detail") val stockDetail: StockDetailNew? = null,
                                 @SerializedName("stock_detail_final") val stockDetailFinal: StockDetailNew? = null,
                                 @SerializedName("stock_detail_top") val stockDetailTop: StockDetailNew? = null,
                                 @SerializedName("exchangeTypes") val exchangeTypes: ExchangeTypesNew? = null,
                                 @SerializedName("showKeyboard") val showKeyboard: Boolean? = null,
                                 @SerializedName("productTypes") val productTypes: ProductTypesNew? = null,
                                 @SerializedName("stopLoss") val stopLoss: StopLossDataNew? = null,
                                 @SerializedName("balance") val balance: HashMap<String, StockDetailBalanceNew>? = null,
                                 @SerializedName("updatedBalance") val updatedBalance: HashMap<String, StockDetailBalanceNew>? = null,
                                 @SerializedName("temp_balance") val tempBalance: HashMap<String, StockDetailBalanceNew>? = null,
                                 @SerializedName("quantity_field") val quantityField: QuantityFieldNew? = null,
                                 @SerializedName("limit_field") val limitField: HashMap<String, LimitFieldNew>? = null,
                                 @SerializedName("stoploss_field") val stopLossField: HashMap<String, LimitFieldNew>? = null,
                                 @SerializedName("order_type") val orderType: HashMap<String, StockOrderTypeNew>? = null,
                                 @SerializedName("order_info") val orderInfo: StockOrderInfo? = null,
                                 @SerializedName("order_value") val orderValue: IndTextData? = null,
                                 @SerializedName("hideOrderValueAmount") val hideOrderValueAmount: Boolean? = null,
                                 @SerializedName("updatedOrderValueText") val updatedOrderValueText: IndTextData? = null,
                                 @SerializedName("updatedOrderTypes") val updatedOrderTypes: HashMap<String, StockOrderTypeNew>? = null,
                                 @SerializedName("order_value_info") val orderValueInfo: HashMap<String, Cta>? = null,
                                 @SerializedName("brokerage") val brokerage: HashMap<String, Formula>? = null,
                                 @SerializedName("bottom_info_card") val bottomInfoCard: Map<String, StockOrderBottomInfoCardNew>? = null,
                                 @SerializedName("pnlCard") val pnlCard: Map<String, PnlDataNew>? = null,
                                 @SerializedName("order_value_validation") val orderValueValidation: HashMap<String, StockOrderValueValidationNew>? = null,
                                 @SerializedName("cta") val cta: Cta? = null,
                                 @SerializedName("order_placement_progress") val orderPlacementProgress: ImageUrl? = null) {
    // Price value of the stock detail, falling back to the top detail, or 0.0 when absent
    fun stockDetailValues():Double{
        return (this.stockDetail ?: this.stockDetailTop)?.price?.value.toDoubleOrDefault(0.0)
    }
}
