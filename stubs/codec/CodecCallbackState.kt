// Stand-in for ExoPlayer's AsynchronousMediaCodecCallback as the bundled player code uses it (its fields are
// private in the served library): the flushes still pending under [lock], whether it is shut down, and the
// error a flush ran into.
package codec

open class CodecCallbackState {
    val lock = Any()
    var isShutdown = false
    var pendingFlushCount = 0L
    var error: IllegalStateException? = null
        private set

    fun setError(e: IllegalStateException) {
        synchronized(lock) { error = e }
    }

    /** Drops what the codec reported before the flush. */
    open fun flushInternal() {
        error = null
    }
}
