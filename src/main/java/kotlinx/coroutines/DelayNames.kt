package kotlinx.coroutines

import java.util.Timer
import kotlin.concurrent.schedule
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume

/**
 * CancellableContinuationImpl (internal to the library) as the merged delay code drives it:
 * made with (resumeMode, delegate); u = initCancellability, e = context, t = getResult (the
 * caller waits until the delay resumes the delegate).
 */
class m_2<T>(resumeMode: Int, @JvmField val delegate: Continuation<T>) {
    @JvmField
    val e: CoroutineContext = delegate.context

    fun u() {
    }

    fun t(): Any? = COROUTINE_SUSPENDED
}

/** Delay: u0 = scheduleResumeAfterDelay. */
interface m0_2 {
    fun u0(timeMillis: Long, continuation: m_2<Any?>)
}

/** DefaultDelay (internal to the library): resumes the wait on a timer thread. */
object j0_2 {
    private val timer = Timer("kotlinx.coroutines.DefaultExecutor", true)

    @JvmField
    val a: m0_2 = object : m0_2 {
        override fun u0(timeMillis: Long, continuation: m_2<Any?>) {
            timer.schedule(timeMillis) { continuation.delegate.resume(Unit) }
        }
    }
}
