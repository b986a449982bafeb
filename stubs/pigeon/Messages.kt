// Stand-in for a Flutter plugin's Pigeon-generated messages (the Flutter embedding is not served): the host
// API the Dart side calls, and how an error is wrapped into a reply (message, type name, details).
package pigeon

import android.util.Log

object Messages {
    interface HostApi

    @JvmStatic
    fun wrapError(exception: Throwable): ArrayList<Any?> = arrayListOf(
        exception.toString(),
        exception.javaClass.simpleName,
        "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception)
    )
}
