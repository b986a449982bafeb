/*
 * Fetches the floating banner for a page named by the caller from the investment API.
 */
package app.data.coroutines

class NotificationBannerJob (private val repository: CommonRepository,
                             private val pageName: String){
    suspend operator fun invoke(): Any? {
        val api = repository.getInvestmentApi()
        repository.getLocalDao()
        // pageName is concatenated as given; for example, "home" yields a URL ending in
        // ?page=home.
        val url = "https://us-stocks-ext.finance.example/auth/api/v1/floating-resp?page=" + pageName
        return api.getNotificationBanner(url)
    }
}
