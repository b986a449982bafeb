@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.coroutines.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * The collector of catch's catchImpl (R8 name f_2): passes each value on to [collector] and, when
 * that throws, records the exception in [fromDownstream] before rethrowing it.
 */
class f_2<T>(
    private val collector: FlowCollector<T>,
    private val fromDownstream: Ref.ObjectRef<Throwable?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            collector.emit(value)
        } catch (e: Throwable) {
            fromDownstream.element = e
            throw e
        }
    }
}

/**
 * The collector of first() (R8 name h_2): keeps the first value in [holder] and aborts the flow
 * with itself as the owner.
 */
class h_2(private val holder: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        holder.element = value
        throw AbortFlowException(this)
    }
}

/**
 * The collector of firstOrNull() (R8 name j_2): keeps the first value in [holder] and aborts the
 * flow with itself as the owner.
 */
class j_2(private val holder: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        holder.element = value
        throw AbortFlowException(this)
    }
}
