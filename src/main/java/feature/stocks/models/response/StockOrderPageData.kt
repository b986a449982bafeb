/*
 * Holds the stock order page payload that Gson fills from JSON, with each property bound to the
 * key named in its @SerializedName annotation. The class is pure data with no logic, so callers
 * read its nullable fields and choose how to handle any that are absent.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.ralvitia.model.Formula
import com.raltanex.common.indwidget.ralvitia.model.StockDetailPortfolioMetaData
import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.Cta
import com.raltanex.common.model.EventsModel
import com.raltanex.common.model.ImageUrl

/**
 * Every property is nullable and defaults to null, so Kotlin code can build an instance with no
 * arguments. Several Kotlin names differ from their JSON keys (show_booster_sheet_limit becomes
 * boosterLimit), so search by the annotation string. boosterLimit is a Number, so the caller picks
 * the conversion. quantity_field and limit_field share the QuantityField type. Seven fields are
 * String-keyed maps, some declared as HashMap and some as Map.
 */
data class StockOrderPageData(
    @SerializedName("initEvent")
    val initEvent: Cta? = null,
    @SerializedName("topRightInfoCta")
    val topRightInfoCta: Cta? = null,
    @SerializedName("broadcastName")
    val broadcastName: String? = null,
    @SerializedName("show_booster_sheet_limit")
    val boosterLimit: Number? = null,
    @SerializedName("edis_message")
    val edis_message: StockPageEdisMessage? = null,
    @SerializedName("meta")
    val meta: HashMap<String, StockDetailPortfolioMetaData>? = null,
    @SerializedName("view_event")
    val viewEvent: EventsModel? = null,
    @SerializedName("market_status")
    val marketStatus: TextCommon? = null,
    @SerializedName("stock_detail")
    val stockDetail: StockDetail? = null,
    @SerializedName("productTypes")
    val productTypes: ProductTypes? = null,
    @SerializedName("stopLoss")
    val stopLoss: StopLossData? = null,
    @SerializedName("balance")
    val balance: HashMap<String, StockDetailBalance>? = null,
    @SerializedName("temp_balance")
    val tempBalance: HashMap<String, StockDetailBalance>? = null,
    @SerializedName("quantity_field")
    val quantityField: QuantityField? = null,
    @SerializedName("limit_field")
    val limitField: QuantityField? = null,
    @SerializedName("order_type")
    val orderType: StockOrderType? = null,
    @SerializedName("order_info")
    val orderInfo: StockOrderInfo? = null,
    @SerializedName("order_value")
    val orderValue: TextCommon? = null,
    @SerializedName("order_value_info")
    val orderValueInfo: Cta? = null, 
    @SerializedName("brokerage")
    val brokerage: HashMap<String, Formula>? = null,
    @SerializedName("bottom_info_card")
    val bottomInfoCard : Map<String, StockOrderBottomInfoCard>? = null,
    @SerializedName("pnlCard")
    val pnlCard : Map<String, PnlData>? = null,
    @SerializedName("order_value_validation")
    val orderValueValidation : HashMap<String, StockOrderValueValidation>? = null,
    @SerializedName("cta")
    val cta : Cta? = null,
    @SerializedName("order_placement_progress")
    val orderPlacementProgress : ImageUrl? = null
)
