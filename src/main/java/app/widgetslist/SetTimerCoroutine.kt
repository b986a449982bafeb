/*
 * Waits delaySeconds (5 gives 5000 ms), then turns polling on; it never turns it off.
 */
package app.widgetslist

import kotlinx.coroutines.delay

class SetTimerCoroutine(private val delaySeconds: Int, val viewModel: WidgetsListViewModel) {

    suspend operator fun invoke() {
        delay((delaySeconds.times(1000)).toLong())
        viewModel.isPollingActive = true
    }
}
