/*
 * Waits one second, then posts an exit-screen event on the view model's UI state so the screen can
 * close.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class HandleExitDelayCoroutine(
    private val viewModel: StockOrderActivityViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000)
        viewModel.uiState.postValue(StockOrderPageViewEvents(exitScreen = true))
    }
}
