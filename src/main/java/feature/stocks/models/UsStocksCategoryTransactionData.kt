package feature.stocks.models

import com.raltanex.common.model.UsStockDataList
import rg.b_2

/**
 * The list defaults to null when absent, so callers must handle null as well as empty.
 */
data class UsStocksCategoryTransactionData(
    @b_2("list")
    val list: List<UsStockDataList>? = null,
)
