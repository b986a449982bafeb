/*
 * Waits 200 milliseconds, then runs the callback; cancelling the coroutine during the wait skips
 * it.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import kotlinx.coroutines.delay

private suspend fun debounceCtaChangeAction(
    onChange: () -> Unit
) {
    delay(200)
    onChange()
}
