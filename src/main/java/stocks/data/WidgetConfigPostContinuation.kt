/*
 * Posts the data map to the caller-supplied widget config URL and returns the raw response without
 * wrapping it in a Result.
 */
package stocks.data

class WidgetConfigPostContinuation(
    private val repository: StocksRepository,
    private val widgetConfigUrl: String,
    private val data: Map<String, Any>
) {
    suspend operator fun invoke(): Any? {
        return repository.apiService.postWidgetData(widgetConfigUrl, data)
    }

}
