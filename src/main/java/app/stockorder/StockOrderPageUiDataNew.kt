/*
 * Immutable UI state for the new stock order screen. Every field has a default, so
 * StockOrderPageUiDataNew() is an empty state and changes are made with copy.
 */
package app.stockorder

import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import feature.stocks.models.response.StockOrderBottomInfoCardNew
import feature.stocks.models.response.StockOrderPageDataNew
import feature.stocks.models.response.StockOrdersItem

data class StockOrderPageUiDataNew(
    val data: StockOrderPageDataNew? = null,
    val orderValue: Number? = 0,
    val cta: Cta? = null,
    val infoCard: StockOrderBottomInfoCardNew? = null,
    val quantityError: IndTextData? = null,
    val selectedOrderType: StockOrdersItem? = null,
    val orderValueInfo: Cta? = null,
    val isOrderSwitchingEnabled: Boolean = false,
    val showLimitField: Boolean = false,       
    val limitError: IndTextData? = null ,
    val justPrice: Boolean= false,
    val priceLogo: String = "",
    val productChanged: Boolean = false,
    val shouldUpdateToggles: Boolean = false,
    val orderValueText: IndTextData? = null,
    val exchangeChanged: Boolean = false,
)
