/*
 * Declares the widget operations a screen relies on: loading a page's widget list by page name or
 * CTA, loading one widget's data, submitting event payloads, and reading or refreshing widget
 * lists held in memory and in persistent cache.
 */
package widgets.data

import app.config.WidgetConfig
import com.raltanex.common.model.Cta
import com.raltanex.common.model.widget.WidgetDataResponse
import com.raltanex.common.model.widget.WidgetsResponse
import com.raltanex.core.rest.data.Result

interface WidgetsRepo {

    suspend fun getCachedPageWithCachedWidgets(pageName: String) : List<WidgetConfig>

    /**
     * Nullable, unlike getCachedWidgets, which returns a list even when nothing is held.
     */
    fun getWidgets() : List<WidgetConfig>?

    suspend fun submitWidgetPayload(pageName: String, eventPayload: HashMap<String, String>): Any?

    suspend fun fetchWidgetsForCta(cta: Cta): Result<WidgetsResponse>

    suspend fun fetchWidgetsForPage(pageName: String): Result<WidgetsResponse>

    suspend fun saveWidgetsToCache(pageName: String, ctaParams: LinkedHashMap<String, String>, needsUrlConstructionFromCta: Boolean):Any?

    suspend fun fetchWidgetData(pageName: String, widgetId: Int, widgetUrl: String?, eventParams: Map<String, String>, lazyLabel: Boolean):Result<WidgetDataResponse>

    fun getCachedWidgets() : List<WidgetConfig>

    suspend fun updateWidgetsCache(
        pageName: String,
        widgetsList: List<WidgetConfig>?,
        cacheCurrentWidgetsList: Boolean
    )


}
