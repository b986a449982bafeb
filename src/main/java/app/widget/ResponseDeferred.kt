/*
 * Runs the widget data fetch through RemoteSource.safeApiCall and records how long it took since
 * the caller's start time.
 */
package app.widget

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlin.jvm.internal.Ref

internal class ResponseDeferred(
    private val elapsed: Ref.LongRef,
    private val startTime: Long,
    private val dataSource: WidgetsDataSource,
    private val responseCode: Int,
    private val headers: Map<String, String>,
    private val cacheData: String
) {
    suspend operator fun invoke(): Result<Any?> {
        val result = RemoteSource.safeApiCall {
            WidgetFetchRequest(dataSource, responseCode, headers, cacheData).invoke()
        }
        // Written after the call returns, so the caller must await invoke before reading elapsed.
        elapsed.element = System.currentTimeMillis() - startTime
        return result
    }
}
