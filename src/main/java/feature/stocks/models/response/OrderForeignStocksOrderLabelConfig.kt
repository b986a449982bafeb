/*
 * Pairs a time-in-force title with its identifier-label entries; the JSON key keeps the spelling
 * timeInforceTitle.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class OrderForeignStocksOrderLabelConfig(

    @SerializedName("timeInforceTitle")
    val timeInForceTitle: String? =null,
    @SerializedName("label_config")
    val labelConfig: List<OrderForeignStocksOrderTimeInForceConfig>? =null
)
