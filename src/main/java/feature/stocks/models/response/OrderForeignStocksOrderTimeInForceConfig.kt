/*
 * Maps one time-in-force identifier to its display label; either may be null.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class OrderForeignStocksOrderTimeInForceConfig(

    @SerializedName("identifier")
    val identifier: String? =null,

    @SerializedName("label")
    val label: String? =null
)
