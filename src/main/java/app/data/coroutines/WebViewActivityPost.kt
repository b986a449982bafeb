/*
 * Passes a caller-chosen url and a params map with nullable values to postKycDigioPoll.
 */
package app.data.coroutines

class WebViewActivityPost(
    private val commonRepository: CommonRepository,
    private val url: String,
    private val params: HashMap<String, String?>,
) {
    suspend operator fun invoke() = commonRepository.getApiService().postKycDigioPoll(url, params)
}
