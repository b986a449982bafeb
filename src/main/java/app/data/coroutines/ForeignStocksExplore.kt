/*
 * Posts the stored body to a foreign-stocks endpoint whose path includes the category, calling
 * getUrlConfig before the request.
 */
package app.data.coroutines

class ForeignStocksExplore(
    private val commonRepository: CommonRepository,
    private val category: String,
    private val body: Map<String, Any>,
) {
    suspend operator fun invoke(): Any? {
        // Its result is ignored, and it runs before the request is sent.
        commonRepository.getUrlConfig()
        // The category goes into the path unescaped, so "etf" gives a path ending in
        // category/etf/.
        val url = "https://us-stocks-ext.wealthapp.example/auth/api/v1/user/equity/foreign-stocks/category/$category/"
        return commonRepository.getApiService().getForeignStocks(
            url,
            body,
        )
    }
}
