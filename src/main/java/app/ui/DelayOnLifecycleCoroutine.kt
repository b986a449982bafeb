/*
 * Suspends for delayMs and then runs block; if the calling coroutine is cancelled during the
 * delay, block never runs.
 */
package app.ui

import kotlinx.coroutines.delay

suspend fun delayOnLifecycleCoroutine(delayMs: Long, block: () -> Unit) {
    delay(delayMs)
    block()
}
