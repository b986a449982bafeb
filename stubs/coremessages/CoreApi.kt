// Stand-in for the firebase_core Flutter plugin's Pigeon-generated app API (the Flutter embedding is not
// served): the handler of per-app calls, and how an error is wrapped into a reply.
package coremessages

import android.util.Log

object CoreApi {
    interface AppHandler

    @JvmStatic
    fun wrapError(exception: Throwable): ArrayList<Any?> = arrayListOf(
        exception.toString(),
        exception.javaClass.simpleName,
        "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception)
    )
}
