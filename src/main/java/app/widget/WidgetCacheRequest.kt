/*
 * Requests a page's widget data list with cacheData always set, unlike the page requests, where
 * cacheData depends on a flag.
 */
package app.widget

import com.raltanex.common.model.widget.WidgetDataResponse
import retrofit2.Response

internal class WidgetCacheRequest(
    private val owner: WidgetsDataSource,
    private val pageName: String,
    private val params: Map<String, String>,
    private val cacheData: String
) {
    suspend operator fun invoke(): Response<WidgetDataResponse> {
        // Headers are the given params plus the dashboard params from the owner.
        val outgoingHeaders = owner.withDashboardParams(params)
        val outgoingParams = hashMapOf("cacheData" to cacheData)
        return owner.apiService.getWidgetDataList(
            pageName, "6.0.3", "android", outgoingHeaders, outgoingParams
        )
    }
}
