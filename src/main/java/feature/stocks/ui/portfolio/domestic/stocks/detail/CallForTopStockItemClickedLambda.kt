/*
 * Fetches data for a tapped top-stock item and routes it to the view model. invoke calls
 * commonRepository.fetchWithSource with the symbol and the view model's lastTabId. It then prefers
 * investmentData, wrapped in an IndWhatIfInvestedWidgetConfig, over the first returned widget.
 * widgetType decides whether that widget replaces one in place or is passed to commandEvents.m.
 * Empty, no-content and error results each end as a message event.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import com.raltanex.common.indwidget.IndWhatIfInvestedWidgetConfig
import com.raltanex.core.rest.data.Result
import feature.stocks.ui.usminiapp.model.InvestmentDataTemplateProperties
import kotlinx.coroutines.CoroutineScope

class CallForTopStockItemClickedLambda(
    private val viewModel: StockDetailPageTabViewModel,
    private val symbol: String,
    private val widgetType: String?
) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        when (val response = viewModel.commonRepository.fetchWithSource(source = symbol, eventHandler = viewModel.eventHandler, tabId = viewModel.lastTabId)) {
            is Result.Success -> {
                // The cast requires investmentData to be an InvestmentDataTemplateProperties; any
                // other type throws ClassCastException.
                response.data.investmentData?.let {
                    viewModel.commandEvents.m(
                        IndWhatIfInvestedWidgetConfig(it as InvestmentDataTemplateProperties)
                    )
                } ?: run {
                    if (response.data.data?.widgets.isNullOrEmpty().not()) {
                        response.data.data
                            ?.widgets
                            ?.let {
                                // Only the first widget is used, and if it is null nothing is
                                // emitted. For the explore V2 template it goes to
                                // replaceWidgetAndProcess with Long.MIN_VALUE as templateId and
                                // processing switched on.
                                it.firstOrNull()?.let { it1 ->
                                    if (widgetType == "ExploreInvestmentTemplateV2WidgetView") viewModel.replaceWidgetAndProcess(
                                        widgetConfig = it1,
                                        templateId = Long.MIN_VALUE,
                                        process = true
                                    ) else viewModel.commandEvents.m(it1)
                                }
                            }
                    } else {
                        viewModel.uiEvents.setValue(
                            StockDetailPageViewEvents(
                                false,
                                message = "Something went wrong. Please try again later."
                            )
                        )
                    }
                }
            }
            is Result.SuccessWithNoContent -> {
                viewModel.uiEvents.setValue(
                    StockDetailPageViewEvents(
                        false,
                        message = "Something went wrong. Please try again later."
                    )
                )
            }
            is Result.Error -> {
                // Error results surface the repository's message as it is.
                viewModel.uiEvents.setValue(
                    StockDetailPageViewEvents(
                        false,
                        message = response.error.message
                    )
                )
            }
        }
    }
}
