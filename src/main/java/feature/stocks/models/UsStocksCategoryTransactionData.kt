/*
 * Holds the optional US stock entry list read from the JSON key "list".
 */
package feature.stocks.models

import com.raltanex.common.model.UsStockDataList
import com.google.gson.annotations.SerializedName

data class UsStocksCategoryTransactionData(
    @SerializedName("list")
    val list: List<UsStockDataList>? = null,
)
