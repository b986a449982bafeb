/*
 * Refetches a graph widget for a chosen timeline by sending its start date, end date and label,
 * with each null turned into an empty string. The result then rewrites the page's widget list.
 * Every entry whose type matches the returned widget is replaced by it. A graph-type result is
 * also marked selected and fires one analytics event for each matching entry. The banner is then
 * removed from the page state. An error posts a message event, and any other result is ignored.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import analytics.AnalyticsHelper
import androidx.lifecycle.MutableLiveData
import app.util.Utils
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailGraphWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.TimelineData
import com.raltanex.core.rest.data.Result

internal suspend fun StockDetailPageViewModel.fetchWidgetGraphData(
    timelineData: TimelineData,
    widgetId: String
) {
    val requestBody = hashMapOf<String, Any>(
        "start_date" to (timelineData.start_date.orEmpty()),
        "end_date" to (timelineData.end_date.orEmpty()),
        "label" to (timelineData.label.orEmpty())
    )

    when (val response = stocksRepository.getWidgetConfigForUrl(requestBody, widgetId, stockRequest, assetType)) {
        is Result.Success -> {
            val refreshWidget = response.data.data

            (widgetsLiveData as MutableLiveData<List<*>>).value = widgetsLiveData.value?.map { config ->
                when {
                    // Matching uses the type alone, not the id, so every entry that shares the
                    // returned widget's type is replaced.
                    refreshWidget?.type != config.type -> config

                    refreshWidget is MiniAppDetailGraphWidgetConfig -> {
                        val pageEventKey = refreshWidget.widgetData?.pageEventName.orEmpty()
                        val eventProperties = refreshWidget.widgetData?.pageEventProps?.toList().orEmpty()
                        AnalyticsHelper.trackOwnerEvent(this, pageEventKey, eventProperties)

                        refreshWidget.copy(
                            widgetData = refreshWidget.widgetData?.copy(isSelected = true)
                        ).also {
                            Utils.copyWidgetProperties(refreshWidget, it)
                        }
                    }

                    else -> refreshWidget
                }
            }.orEmpty()

            pageState.value = pageState.value?.copyWithoutBanner()
        }

        is Result.Error -> {
            uiState.value = StockDetailPageViewEvents(
                isLoading = false,
                showError = response.error.message
            )
        }

        else -> Unit
    }
}
