package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.MiniAppGFVMessageData
import rg.b_2

/**
 * All fields default to null, so a missing price, cash or holding stays null rather than zero.
 */
data class OrderForeignStocksStockUserData(
        @b_2("ticker")
        val ticker: String? = null,
        @b_2("cash_available_for_trade")
        val cashAvailableForTrade: Double? = null,
        @b_2("current_price")
        val currentPrice: Double? = null,
        @b_2("quantity_held")
        val quantityHeld: Double? = null,
        @b_2("gfv_message_obj")
        val gfvMessageObj: MiniAppGFVMessageData? = null
)
