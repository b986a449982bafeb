package app.currency.ui

import com.raltanex.common.customview.currency.CurrencyInputLayout
import kotlinx.coroutines.delay

class CurrencyDebounceContinuation(private val layout: CurrencyInputLayout, private val value: Long) {
    // Reports the value only if it is still the latest one once the debounce delay has passed.
    suspend fun invokeSuspend() {
        // Suspends without blocking; cancelling the coroutine during the delay also skips the
        // report.
        delay(layout.debounceMillis)
        if (layout.lastRawValue == value) {
            layout.amountListener?.invoke(value)
        }
    }
}
