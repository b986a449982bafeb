/*
 * Runs one round of polling for a view model. On a reset, it clears its timing and SMS state and
 * restarts a timeout job. It then executes the polling request and turns the result into
 * navigation events on ctaResultEvent. An error or empty response ends with a plain polling event.
 * A response asking for more polling goes to pollAfterDelay. A response with an action waits a
 * delay, and the SMS result when SMS data exists, before it sends that action.
 */
package app.widgetslist

import androidx.lifecycle.viewModelScope
import app.widget.state.WidgetsListNavigateTo
import com.raltanex.common.model.Cta
import com.raltanex.core.rest.data.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.WeakHashMap

/**
 * Weak keys let a cleared view model drop out of the map, and every access goes through
 * synchronized(timerJobs) because WeakHashMap is not thread-safe.
 */
private val timerJobs = WeakHashMap<WidgetsListViewModel, Job>()

suspend fun WidgetsListViewModel.startPolling(
    pollingCta: Cta,
    resetTimer: Boolean = true,
    body: Map<String, Any>?
) {
    if (resetTimer) {
        lastFetchTime = 0
        smsStatus = WidgetsListViewModel.SmsStatus.NOT_REQUIRED
    }
    // This is true whenever smsData is non-null, whatever its content.
    val checkForSms = pollingCta.smsData?.let { true } ?: false
    if (checkForSms && !handleSmsExpiry(pollingCta, resetTimer)) {
        return
    }
    if (resetTimer) {
        isPollingActive = false
        // Duration is given in seconds, so 5 becomes a 5000 ms polling delay.
        pollingCta.data?.duration?.let { pollingDelayMs = it * 1000L }
        // A missing maxDuration falls back to a 30 second timeout.
        val timeoutInSecs = pollingCta.data?.maxDuration ?: 30
        synchronized(timerJobs) {
            // Cancelling the previous job keeps a single timer per view model when polling
            // restarts.
            timerJobs[this]?.cancel()
            timerJobs[this] = viewModelScope.launch {
                SetTimerCoroutine(timeoutInSecs, this@startPolling)()
            }
        }
    }
    val cta = Cta(request = pollingCta.request)
    val result = repository.executeCta(cta, body.orEmpty())
    val response = when (result) {
        is Result.Success -> {
            result.data.data
        }

        is Result.SuccessWithNoContent -> {
            ctaResultEvent.setValue(
                WidgetsListNavigateTo(
                    handlePollingResponse = true
                )
            )
            return
        }

        is Result.Error -> {
            ctaResultEvent.setValue(
                WidgetsListNavigateTo(
                    handlePollingResponse = true
                )
            )
            return
        }

        else -> return
    }
    if (response?.pollingRequired == true && !isPollingActive) {
        pollAfterDelay(pollingCta)
        return
    } else if (response?.actionResponse == null) {
        pollingCta.data?.expiryCta?.let {
            ctaResultEvent.setValue(
                WidgetsListNavigateTo(
                    handlePollingResponse = true,
                    pollingCta = it.primary
                )
            )
        }
        ctaResultEvent.setValue(
            WidgetsListNavigateTo(
                handlePollingResponse = true
            )
        )
        return
    }
    coroutineScope {
        launch(Dispatchers.IO) {
            delay(
                response?.postPollingDelay ?: 3000
            )
            if (checkForSms) {
                awaitSmsResult()
            }
        }.join()
    }

    ctaResultEvent.setValue(
        WidgetsListNavigateTo(
            handlePollingResponse = true,
            pollingCta = response?.actionResponse?.primary
        )
    )
}
