package feature.stocks.ui.portfolio.domestic.analysis.broker

import feature.stocks.ui.portfolio.domestic.models.PerformanceItem

/**
 * Performance section states: nothing to show, a single graph, or a list of items.
 */
sealed class BrokerState {

    object Empty : BrokerState()

    /** The section is reloading: the shown rows are cleared. */
    object Loading : BrokerState()

    data class PerformanceGraph(
        val performance: PerformanceItem.Performance
    ) : BrokerState()

    data class BrokerData(
        val data: List<PerformanceItem>
    ) : BrokerState()

}
