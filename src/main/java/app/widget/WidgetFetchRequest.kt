/*
 * Fetches widget data as raw JSON from a fixed endpoint, passing responseCode through and
 * cacheData in the params map.
 */
package app.widget

import com.google.gson.JsonObject
import retrofit2.Response

internal class WidgetFetchRequest(
    private val dataSource: WidgetsDataSource,
    private val responseCode: Int,
    private val headers: Map<String, String>,
    private val cacheData: String
) {
    suspend operator fun invoke(): Response<JsonObject> {
        val outgoingHeaders = dataSource.withDashboardParams(headers)
        // Unlike the page requests, cacheData is always sent here, with no flag check.
        val params = hashMapOf("cacheData" to cacheData)
        return dataSource.apiService.getWidgetDataJson(
            "https://widgets.example/user/get-widget/",
            responseCode, "6.0.3", "android", outgoingHeaders, params
        )
    }
}
