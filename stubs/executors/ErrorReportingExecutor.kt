// Stand-in for Firebase's error-reporting executor (firebase-common internals; not served): a task's failure
// is reported to the executor's owner.
package executors

object ErrorReportingExecutor {
    interface ErrorListener

    /** Reports task failures to its owner. */
    fun interface Owner {
        fun reportError(error: Exception)
    }

    class DefaultErrorListener(val owner: Owner) : ErrorListener
}
