package image

import com.bumptech.glide.load.engine.GlideException

import d6.g_2

/**
 * Either callback may be null. Both paths return the inverse of consumeEvent.
 */
internal class CallbackRequestListener<R>(
    private val onSuccess: ((R) -> Unit)?,
    private val onFailure: (() -> Unit)?,
    private val consumeEvent: Boolean
) : g_2<R> {
    override fun j(e: GlideException?): Boolean {
        onFailure?.invoke()
        return !consumeEvent
    }

    override fun d(resource: R): Boolean {
        onSuccess?.invoke(resource)
        return !consumeEvent
    }
}
