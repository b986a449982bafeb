// Stand-in for the firebase_core Flutter plugin's Pigeon-generated messages (the Flutter embedding is not
// served): the host API, the options an app is initialized with, and how an error is wrapped into a reply.
package core

import android.util.Log

object CoreMessages {
    interface HostApi

    class AppOptions(
        val apiKey: String?,
        val appId: String?,
        val messagingSenderId: String?,
        val projectId: String?
    )

    @JvmStatic
    fun wrapError(exception: Throwable): ArrayList<Any?> = arrayListOf(
        exception.toString(),
        exception.javaClass.simpleName,
        "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception)
    )
}
