package app.portfolio.analysis

import android.view.View
import app.resource.UiState
import app.widget2.WelneZoWidgetConfig
import app.widget2.WelneZoWidgetData
import app.widgets.factory2.WelneZoWidgetHolder

/**
 * Feeds the analysis screen's footer CTA widget: a sync state with a footer cta shows it as the
 * widget's first button, a sync state without one hides the widget, other states leave it as is.
 */
internal fun WelneZoWidgetHolder.observe(state: UiState<*>) {
    val sync = (state as? UiState.Success<*>)?.data as? StocksPortfolioViewModel.SyncState ?: return
    val footer = when (sync) {
        is StocksPortfolioViewModel.SyncState.SyncProgress -> sync.footer
        is StocksPortfolioViewModel.SyncState.NotOnboarded -> sync.footer
        is StocksPortfolioViewModel.SyncState.NoData -> sync.footer
        else -> null
    }
    val cta = footer?.cta
    if (cta == null) {
        widgetView.visibility = View.GONE
        return
    }
    widgetView.visibility = View.VISIBLE
    bindConfig(WelneZoWidgetConfig(WelneZoWidgetData(button1 = cta)))
}
