/*
 * Rows of a stock category list. Each row is either a label heading with optional yearly return
 * filters or one product item's data.
 */
package app.investments.stockdetail

import com.raltanex.common.investments.model.StockCategoryDetailResponse
import com.raltanex.common.investments.model.YearFilter

sealed class StockCategoryItem {

    data class StockCategoryLabel(
        val label : String,
        val yearReturn : List<YearFilter>?,
    ) : StockCategoryItem()

    data class StockCategoryList(
        val data: StockCategoryDetailResponse.ProductItemData
    ) : StockCategoryItem()
}
