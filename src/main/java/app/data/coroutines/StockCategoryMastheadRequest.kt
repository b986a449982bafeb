/*
 * Fetches a stock category's masthead by giving the investment API one URL, chosen by isCatalog.
 */
package app.data.coroutines

import android.net.Uri

class StockCategoryMastheadRequest(
    private val repository: CommonRepository,
    private val category: String, private val subCategory: String,
    private val isCatalog: Boolean) {

    suspend fun execute() =
        run {

            // Both names are encoded before the branch, but only the non-catalog URL uses the
            // encoded forms; the catalog URL puts category and subCategory in raw. For example,
            // "large cap" becomes "large%20cap" only in the second URL.
            val encodedName = Uri.encode(category)
            val encodedValue = Uri.encode(subCategory)
            repository.investmentApi().getStockCategoryMain(
                        if (isCatalog) {
                            // accessed only; its value is not used
                            repository.localDao
                            "https://broker.finance-app.example/catalog/$category/masthead?collection_type=$subCategory"
                        } else {
                            "https://core.finance-app.example/api/v1/equity/vgqm/all/?url=api/v2/stocks/etfmasterhead/$encodedName/$encodedValue"
                        })

        }

}
