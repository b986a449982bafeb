/*
 * Holds the values the stock order screen binds to its views, such as the page data, order value,
 * CTA, errors and selected order type. As a data class it gets value equality and copy.
 */
package app.stockorder

import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.Cta
import feature.stocks.models.response.StockOrderBottomInfoCard
import feature.stocks.models.response.StockOrderPageData
import feature.stocks.models.response.StockOrdersItem

/**
 * Every field has a default, so an instance can be built with no arguments. orderValue defaults to
 * 0, so PriceTickerBinder formats zero until a value is supplied.
 */
data class StockOrderPageUiData(
    val pageData: StockOrderPageData? = null,
    val orderValue: Number? = 0,
    val cta: Cta? = null,
    val infoCard: StockOrderBottomInfoCard? = null,
    val quantityError: TextCommon? = null,
    val selectedOrderType: StockOrdersItem? = null,
    val orderValueInfo: Cta? = null,
    val isOrderSwitchingEnabled: Boolean = false,
    val showLimitField: Boolean = false,
    val limitError: TextCommon? = null,
    val justPrice: Boolean = false,
    val priceLogo:String="",
    val productChanged:Boolean=false
)
