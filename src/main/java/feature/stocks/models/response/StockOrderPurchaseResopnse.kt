/*
 * Holds the order purchase result read from the JSON "data" key, null when absent.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class StockOrderPurchaseResopnse(

    @SerializedName("data")
    val data: StockOrderPurchaseResponseData? = null
)
