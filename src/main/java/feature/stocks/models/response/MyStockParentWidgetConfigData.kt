/*
 * Wraps the parsed widget payload; id and listState have no SerializedName, so Gson maps them by
 * field name, and both stay mutable.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class MyStockParentWidgetConfigData(
    @SerializedName("data")
    val data: MyStockParentWidgetData? = null,
    var id: String?=null,
    var listState: Boolean?=null,
)
