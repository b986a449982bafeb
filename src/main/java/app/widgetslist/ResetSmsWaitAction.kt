package app.widgetslist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ResetSmsWaitAction(
    private val viewModel: WidgetsListViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Falls back to a 2 second wait when no positive delay is set
        val lastEventMinutes = if (viewModel.lastFetchTime > 0) viewModel.lastFetchTime else 2000L
        delay(lastEventMinutes)
        // Status becomes SMS_SENT only after the whole wait has finished.
        viewModel.smsStatus = WidgetsListViewModel.SmsStatus.SMS_SENT
    }
}
