package feature.stocks.ui.portfolio.domestic.stocks.detail

import kotlinx.coroutines.delay

private suspend fun StockOrderActivityViewModel.handleExitDelayCoroutine() {
    // Exit is posted one second after the call. Cancelling the scope within that second drops it.
    delay(1000)
    uiState.postValue(StockOrderPageViewEvents(exitScreen = true))
}
