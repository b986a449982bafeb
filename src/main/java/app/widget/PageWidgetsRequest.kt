/*
 * Sends a page's widget request as a POST whose body is the given string as JSON, after merging
 * the dashboard params into the headers.
 */
package app.widget

import com.raltanex.common.model.widget.WidgetsResponse
import retrofit2.Response
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

internal class PageWidgetsRequest(
    private val dataSource: WidgetsDataSource,
    private val page: String,
    private val body: String,
    private val headers: Map<String, String>,
    private val cacheEnabled: Ref.BooleanRef
) {
    suspend operator fun invoke(): Response<WidgetsResponse> {
        val requestBody = body.toRequestBody("application/json".toMediaType())
        val outgoingHeaders = dataSource.withDashboardParams(headers)
        // The same body string also goes out as the cacheData param when the shared flag is set,
        // and the flag is read on each invoke.
        val params = if (cacheEnabled.element) hashMapOf("cacheData" to body) else hashMapOf()
        return dataSource.apiService.postWidgets(
            page, requestBody, "6.0.3", "android", outgoingHeaders, params
        )
    }
}
