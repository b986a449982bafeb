/*
 * Requests web-view assets by giving the investment API one fixed URL, baseUrl followed by
 * "api/assets".
 */
package app.data.coroutines

class WebViewAssetsRequest(
    private val repository: CommonRepository) {

    suspend fun execute() =
        run {

            val baseUrl = "https://www.finance-app.example/"
            val api = repository.investmentApi()
            // accessed only; its value is not used
            repository.localDao
            api.getWebViewAsset("${baseUrl}api/assets")


        }

}
