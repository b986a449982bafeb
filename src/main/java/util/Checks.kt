package util

/** State checks used by the merged callback classes. */
object Checks {
    /** Throws IllegalStateException with [message] when [condition] is false. */
    @JvmStatic
    fun check(message: String, condition: Boolean) {
        if (!condition) throw IllegalStateException(message)
    }
}
