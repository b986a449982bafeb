/*
 * Suspending step that waits 500 ms, sends the CTA to the view model as a BrokerAction, sets its
 * loading flag and adds one to a stored display count.
 */
package app.stockorder

import broker.connect.ui.BrokerAction
import com.raltanex.common.model.Cta
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityViewModel
import kotlinx.coroutines.delay

suspend fun ProductTypeSelectionCoroutine2(
    viewModel: StockOrderActivityViewModel,
    cta: Cta
) {
    delay(500)
    viewModel.handleEvent(BrokerAction.Factory.from(cta))
    viewModel.isLoadingFlag = true
    
    val prefs = viewModel.prefs
    // A missing key reads as 0, so the first run stores 1.
    val prevCount = prefs.prefs.getInt("intraDayDisplayedCount", 0)
    prefs.editor.putInt("intraDayDisplayedCount", prevCount + 1).apply()
}
