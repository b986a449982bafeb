// Stand-in for the firebase_core Flutter plugin (io.flutter.plugins.firebase.core, not served here):
// its pigeon file GeneratedAndroidFirebaseCore (R8 package c30, name f_2). b_2 is FirebaseCoreHostApi,
// the host side of the core channels; c_2 is its codec, whose d is the single INSTANCE; a is wrapError.
package c30

import android.util.Log
import io.flutter.plugin.common.MessageCodec

class f_2 {
    companion object {
        /** wrapError: the error as the three-element list sent back to Dart. */
        @JvmStatic
        fun a(exception: Throwable): ArrayList<Any?> {
            val errorList = ArrayList<Any?>(3)
            errorList.add(exception.toString())
            errorList.add(exception.javaClass.simpleName)
            errorList.add("Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception))
            return errorList
        }
    }

    /** The pigeon Result: the answer of an asynchronous host call. */
    interface Result<T> {
        fun success(result: T)

        fun error(error: Throwable)
    }

    /** FirebaseAppHostApi, as the merged handlers call it: c = delete. */
    interface a_2 {
        fun c(appName: String, result: Result<Any?>)
    }

    /** FirebaseCoreHostApi. */
    interface b_2 {
        fun initializeApp(appName: String, initializeAppRequest: Any?, result: Result<Any?>)

        fun initializeCore(result: Result<Any?>)

        fun optionsFromResource(result: Result<Any?>)
    }

    /** FirebaseCoreHostApiCodec. */
    class c_2 private constructor() : MessageCodec<Any?> {
        companion object {
            @JvmField
            val d = c_2()
        }
    }
}
