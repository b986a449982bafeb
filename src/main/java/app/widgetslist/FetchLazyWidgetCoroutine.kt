/*
 * Requests data for one lazily loaded widget, ignoring null widgets and sending every built
 * request parameter as a string.
 */
package app.widgetslist

import app.config.WidgetConfig

suspend fun WidgetsListViewModel.fetchLazyWidget(widget: WidgetConfig?, params: Map<String, String> = emptyMap()) {
    if (widget == null) return

    val requestParams = buildRequestParams(defaultParams, false, params)
    repository.fetchWidgetData(pageUrl.orEmpty(), widget, requestParams.mapValues { it.value.toString() })
}
