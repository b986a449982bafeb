package timeout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

/** Obfuscated name of kotlinx.coroutines' TimeoutKt (withTimeout) as DeeplinkAuthHandler calls it. */
object DoubleToggleAttrs {

    /** withTimeout: the block's result; throws TimeoutCancellationException when [timeMillis] passes first. */
    suspend fun <T> runWithTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> T): T =
        withTimeout(timeMillis, block)
}
