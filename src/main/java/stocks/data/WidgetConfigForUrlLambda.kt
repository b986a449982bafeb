/*
 * Fetches widget data for a URL, passing both parameter maps unchanged to the stocks API.
 */
package stocks.data

class WidgetConfigForUrlLambda(
    private val repository: StocksRepository,
    private val url: String,
    private val hashParams: HashMap<String, Any>,
    private val params: Map<String, Any>
) {
    suspend operator fun invoke() =
        repository.apiService.getWidgetData(url, hashParams, params)
}
