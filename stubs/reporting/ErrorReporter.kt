// Stand-in for the error-reporting hook of an SDK bundled in the app (not served): listeners are told each
// error message.
package reporting

object ErrorReporter {
    fun interface Listener {
        fun onError(message: String?)
    }
}
