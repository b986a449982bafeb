/*
 * Resumes a suspended call of WidgetListUtil.getUpdatedPayload. The fields hold that call's values
 * while it is suspended, and label records where it stopped. On resume, the result is stored in
 * current and the call is made again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.raltanex.common.utils.WidgetListUtil
import k40.n_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

// Continuation of WidgetListUtil.getUpdatedPayload, holding its locals across suspensions.
@DebugMetadata(
    c = "com.raltanex.common.utils.WidgetListUtil",
    f = "WidgetListUtil.kt",
    l = [145],
    m = "getUpdatedPayload"
)
internal class WidgetPayloadContinuation(

    val owner: WidgetListUtil,
    completion: Continuation<Any?>?

) : ContinuationImpl(completion = completion) {

    var widgetUtil: WidgetListUtil? = null
    var scope: n_2? = null
    var payload: HashMap<String, Any>? = null
    var keys: Iterator<String>? = null
    var current: Any? = null

    var label = 0

    override fun invokeSuspend(result: Result<Any?>) =

        run {
            current = result.value
            // OR with Int.MIN_VALUE sets the top bit of label and leaves the lower bits that mark
            // the resume point unchanged.
            label = label or Int.MIN_VALUE
            // The three leading arguments are passed as null; what the call needs comes from this
            // object's fields.
            owner.getUpdatedPayload(null, null, null, this)
        }
}
