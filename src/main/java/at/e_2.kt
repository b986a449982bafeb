package at

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/** Obfuscated name of kotlinx.coroutines' TimeoutKt. */
object e_2 {

    /** withTimeoutOrNull: the block's result, or null when [timeMillis] passes first. */
    @JvmStatic
    suspend fun <T> H(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? =
        withTimeoutOrNull(timeMillis, block)
}
