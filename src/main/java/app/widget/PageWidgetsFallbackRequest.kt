/*
 * Builds and sends a GET request for a page's widgets, adding the data source's dashboard params
 * to the given headers.
 */
package app.widget

import com.raltanex.common.model.widget.WidgetsResponse
import retrofit2.Response
import kotlin.jvm.internal.Ref

internal class PageWidgetsFallbackRequest(
    private val dataSource: WidgetsDataSource,
    private val page: String,
    private val headers: Map<String, String>,
    private val cacheEnabled: Ref.BooleanRef,
    private val body: String
) {
    suspend operator fun invoke(): Response<WidgetsResponse> {
        val outgoingHeaders = dataSource.withDashboardParams(headers)
        // body is sent as cacheData only while the shared flag is set; otherwise the params map is
        // empty.
        val params = if (cacheEnabled.element) hashMapOf("cacheData" to body) else hashMapOf()
        return dataSource.apiService.getWidgets(page, "6.0.3", "android", outgoingHeaders, params)
    }
}
