/*
 * Gson model holding one nullable Boolean read from gfv_sell_flag, left null when the key is
 * absent.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class OrderForeignStocksHoldingsData(

    @SerializedName("gfv_sell_flag")
    val gfvSellFlag: Boolean? = null,
)
