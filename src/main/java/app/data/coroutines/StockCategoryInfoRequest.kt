package app.data.coroutines

import android.net.Uri

class StockCategoryInfoRequest(
    private val category: String, private val subCategory: String,
    private val repository: CommonRepository, private val isCatalog: Boolean, private val limit: Int,
    private val offset: String?
) {

    suspend fun execute() =
        run {

            // Uri.encode escapes all but unreserved characters, so "Large Cap/ETF" becomes
            // "Large%20Cap%2FETF" and stays one path segment.
            val encodedName = Uri.encode(category)
            val encodedValue = Uri.encode(subCategory)
            // The catalog URL takes category and subCategory unencoded; limit goes out as page, offset as return.
            repository.investmentApi().getStockCategoryDetail(
                        if (isCatalog) {
                            // accessed only; its value is not used
                            repository.localDao
                            "https://broker.finance-app.example/catalog/listing?type=$category&collection_type=$subCategory"
                        } else {
                            "https://core.finance-app.example/api/v1/equity/vgqm/all/?url=api/v2/stocks/categoryetf/$encodedName/$encodedValue"
                        },page = limit, returnData = offset)
        }

}
