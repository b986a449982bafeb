@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Represents the continuation for the suspend function: getCommonChoiceMapping
internal class GetCommonChoiceMappingContinuation(
    val repository: CommonRepository,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    var savedRepository: CommonRepository? = null
    var result: Any? = null
    var state = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Store the raw result and set the sign bit of the label
        this.result = result.value
        // Re-entry is flagged by the sign bit while the low 31 bits keep the label: state 1
        // becomes -2147483647, and state and Int.MAX_VALUE still gives 1.
        state = state or Integer.MIN_VALUE
        if ((state and Int.MAX_VALUE) == 1) return result.getOrThrow()
        state = state or 1
        val call: suspend () -> Any? = { repository.getCommonChoicesMapping() }
        return call.startCoroutineUninterceptedOrReturn(this)
    }
}
