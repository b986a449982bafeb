package support.exceptions

/**
 * The base way to add a suppressed exception, for platforms older than API level 19: through
 * Throwable.addSuppressed found by reflection; nothing happens where the method does not exist.
 */
open class ThrowableSuppressorBase {

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        Throwable::class.java.methods.firstOrNull { it.name == "addSuppressed" }?.invoke(cause, exception)
    }
}
