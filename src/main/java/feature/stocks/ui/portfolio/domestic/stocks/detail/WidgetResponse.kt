package feature.stocks.ui.portfolio.domestic.stocks.detail

import app.actions.GeneralResponse
import app.config.WidgetConfig
import com.raltanex.common.model.Cta
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import stocks.data.StocksRepository

/** The widget list a dynamic widget's api cta answers with. */
data class WidgetResponse(val data: WidgetResponseData? = null)

data class WidgetResponseData(val list: List<WidgetConfig?>? = null)

/**
 * Makes this api cta's request through the stocks repository. An answer whose content section
 * carries a widget list comes back as a [WidgetResponse]; anything else (including a failed call)
 * gives null. timestamp and forceRefresh are the caller's marks for the request and are not sent.
 */
suspend fun Cta.handleApiTriggersRequest(timestamp: Long, forceRefresh: Boolean): WidgetResponse? {
    val result = StocksRepository.getInstance(BaseApplication.app).launchCta(this)
    val body = (result as? Result.Success<*>)?.data as? GeneralResponse ?: return null
    val list = body.data?.contentSection?.widgetList ?: return null
    return WidgetResponse(WidgetResponseData(list))
}
