package app.widget

import com.raltanex.core.rest.data.Result

internal class WidgetFetchRequest(
    private val dataSource: WidgetsDataSource,
    private val responseCode: Int,
    private val headers: Map<String, String>,
    private val cacheData: String
) {
    /**
     * Fetches a widget by responseCode from a fixed endpoint. Unlike the page requests, cacheData
     * is always sent.
     */
    suspend operator fun invoke(): Result<Any?> {
        val outgoingHeaders = dataSource.withDashboardParams(headers)
        val params = hashMapOf("cacheData" to cacheData)
        return dataSource.apiService.getWidgetDataJson(
            "https://widgets.example/user/get-widget/",
            responseCode, "6.0.3", "android", outgoingHeaders, params
        )
    }
}
