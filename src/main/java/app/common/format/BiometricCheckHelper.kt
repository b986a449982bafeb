/*
 * Coordinates a wait for a biometric outcome through shared volatile fields. awaitBioMetricResult
 * marks state Verified, then polls on the default dispatcher every millisecond until timedOut is
 * set, and finally resets state to Pending. onAttemptFailed counts down remainingAttempts and sets
 * timedOut once it reaches zero. A call that finds state already Verified must first pass
 * queueForBioMetricSuccess, which fails if the wait has timed out and otherwise waits 100 ms.
 */
package app.common.format

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal object BiometricCheckHelper {
    @Volatile
    private var timedOut = false

    @Volatile
    var remainingAttempts = 0

    @Volatile
    internal var state: BioMetricState = BioMetricState.Pending

    internal fun onAttemptFailed() {
        remainingAttempts -= 1
        // Zero or below ends the wait: starting from 2, the second failure sets timedOut.
        if (remainingAttempts <= 0) {
            timedOut = true
        }
    }

    internal suspend fun awaitBioMetricResult(): Boolean {
        if (state == BioMetricState.Verified) {
            if (!queueForBioMetricSuccess()) {
                return false
            }
        } else {
            // Clears an old timeout so this wait does not end at once.
            timedOut = false
            state = BioMetricState.Verified
        }
        var finished = false
        return withContext(Dispatchers.Default) {
            // The timeout flag is sampled before each tick, so one more tick runs after it is seen
            while (!finished) {
                finished = timedOut
                delay(1)
            }
            state = BioMetricState.Pending
            return@withContext true
        }
    }

    internal suspend fun queueForBioMetricSuccess(): Boolean {
        if (timedOut || this.state != BioMetricState.Verified) return false
        delay(100)
        return true
    }

    internal sealed class BioMetricState {
        object Pending : BioMetricState()

        object Verified : BioMetricState()
    }
}
