package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Obfuscated names the code uses for kotlinx.coroutines classes.
typealias e0_2 = CoroutineScope

/** Dispatchers: a = Default, b = IO. */
object r0_2 {
    @JvmField val a: CoroutineDispatcher = Dispatchers.Default
    @JvmField val b: CoroutineDispatcher = Dispatchers.IO
}

/**
 * BuildersKt: b = async, c = launch (mask bit 1: default context), e = runBlocking. The start
 * argument is always the default.
 */
object h_2 {
    @JvmStatic
    fun b(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Deferred<Unit> =
        scope.async(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, block = block)

    @JvmStatic
    fun c(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, block = block)

    @JvmStatic
    fun <T> e(block: suspend CoroutineScope.() -> T): T = runBlocking(block = block)
}
