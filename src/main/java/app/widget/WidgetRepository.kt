/*
 * Declares the contract for loading widget data. Its suspend fetches work by CTA, page name,
 * widget id or url and wrap each reply in Result, and it adds a widget event send and two
 * non-suspending lookups that return a page config URL or null.
 */
package app.widget

import com.raltanex.common.model.Cta
import com.raltanex.common.model.widget.WidgetDataResponse
import com.raltanex.common.model.widget.WidgetPageConfigUrl
import com.raltanex.common.model.widget.WidgetsResponse
import com.raltanex.core.rest.data.Result
import app.data.coroutines.CommonRepository

interface WidgetRepository {
    fun getApi(): CommonRepository
    fun reset()

    suspend fun fetchWidgetsForCta(cta: Cta): Result<WidgetsResponse>
    suspend fun fetchWidgetsForPage(pageName: String): Result<WidgetsResponse>
    /**
     * Headers and page name may both be null, unlike the arguments of the CTA and page fetches.
     */
    suspend fun fetchWidgetData(id: Int, headers: Map<String, String>?, pageName: String?): Result<WidgetDataResponse>
    suspend fun fetchWidgetsWithHeaders(url: String?, headers: Map<String, String>?): Result<WidgetsResponse>
    suspend fun sendWidgetEvent(url: String, body: String?, queryParams: Map<String, String>?): Result<WidgetDataResponse>
    fun getPageConfigUrl(pageName: String?): WidgetPageConfigUrl?
    fun buildPageConfigUrl(urlFormat: String?, params: HashMap<String, String>?): WidgetPageConfigUrl?
}
