/*
 * Renders performance results into the analysis fragment and controls its footer call-to-action
 * widget. Only success states are handled: progress is hidden, a broker data item is appended to
 * the analysis list, and the footer widget is shown and bound only when the item's widget config
 * is of the footer CTA type and converts to a footer config.
 */
package app.portfolio.analysis

import app.actions.WidgetType
import app.resource.UiState
import app.widget2.WelneZoWidgetConfig
import com.raltanex.core.BaseApplication
import app.common.view.hide
import app.common.view.show

class WelneZoHandler(
    private val fragment: AnalysisFragment
) : Function1<UiState, Unit> {

    override fun invoke(p1: UiState) {
        if (p1 is UiState.Success) {
            // A null payload or an unlisted state falls to the empty else branch, so only the
            // progress is hidden.
            val state = p1.data as StocksPortfolioViewModel.PerformanceState?
            fragment.hideProgress()
            when (state) {
                // this state holds no data to show
                is StocksPortfolioViewModel.PerformanceState.EmptyBrokerData -> {
                }
                is StocksPortfolioViewModel.PerformanceState.BrokerDataItem -> {
                    // The single item is wrapped in a new list because addAnalysisItems takes a
                    // list.
                    fragment.addAnalysisItems(arrayListOf(state.data))
                    val widgetConfig = state.data.widgetConfig
                    // A config of any other type keeps the footer hidden and stops here. A null
                    // config gives a null type and hides it too, unless the footer type itself is
                    // null.
                    if (widgetConfig?.type != WidgetType.FOOTER_CTA_WIDGET.type) {
                        fragment.welneZoWidget.view.hide()
                        return
                    }
                    // round-trip through JSON to read the config as a footer CTA config
                    val welneZoWidgetConfig = BaseApplication.jsonConverter().fromJson(
                        WelneZoWidgetConfig::class.java,
                        BaseApplication.jsonConverter().toJson(widgetConfig)
                    ) as WelneZoWidgetConfig?
                    if (welneZoWidgetConfig == null) {
                        // If the converter cannot produce a footer config, the widget stays hidden
                        // rather than being bound with nothing.
                        fragment.welneZoWidget.view.hide()
                        return
                    }
                    fragment.welneZoWidget.view.show()
                    fragment.welneZoWidget.bindConfig(welneZoWidgetConfig)
                }
                else -> {
                }
            }
        }
    }
}
