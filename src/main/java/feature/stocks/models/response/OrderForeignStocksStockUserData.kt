/*
 * Carries a user's trading data for one ticker as parsed by Gson: available cash, current price,
 * quantity held and a message object, each null when its key is absent.
 */
package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.MiniAppGFVMessageData
import com.google.gson.annotations.SerializedName

data class OrderForeignStocksStockUserData(
        @SerializedName("ticker")
        val ticker: String? = null,
        @SerializedName("cash_available_for_trade")
        val cashAvailableForTrade: Double? = null,
        @SerializedName("current_price")
        val currentPrice: Double? = null,
        @SerializedName("quantity_held")
        val quantityHeld: Double? = null,
        @SerializedName("gfv_message_obj")
        val gfvMessageObj: MiniAppGFVMessageData? = null
)
