// Stand-in for the firebase_core Flutter plugin (not served here): its plugin (FlutterFirebaseCorePlugin),
// the pigeon Result its host calls answer through, the replies that hand a result back to Dart, and
// wrapError, under the names firebasecore.* that the app's R8 build gives them. No Firebase app is
// initialized here, so initializeCore answers with an empty list; the data collection flag is kept
// per app name.
package firebasecore

import android.util.Log
import io.flutter.plugin.common.BasicMessageChannel

/** GeneratedAndroidFirebaseCore.Result: a host call answers through success or error. */
interface CoreResult<T> {
    fun success(result: T?)

    fun error(error: Throwable)
}

object CoreMessages {
    /** An error reply as the Dart side reads it: the error, its class name and its details. */
    @JvmStatic
    fun wrapError(exception: Throwable): ArrayList<Any?> {
        val errorList = ArrayList<Any?>(3)
        errorList.add(exception.toString())
        errorList.add(exception.javaClass.simpleName)
        errorList.add("Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception))
        return errorList
    }
}

/** Hands a host call's outcome back to Dart: the result at the head of [output], or a wrapped error. */
class CoreReply(private val output: ArrayList<Any?>, private val reply: BasicMessageChannel.Reply<Any?>) :
    CoreResult<Any?> {
    override fun success(result: Any?) {
        output.add(0, result)
        reply.reply(output)
    }

    override fun error(error: Throwable) {
        reply.reply(CoreMessages.wrapError(error))
    }
}

typealias InitializeCoreReply = CoreReply
typealias DataCollectionReply = CoreReply

class CorePlugin {
    private val dataCollectionEnabled = LinkedHashMap<String, Boolean>()

    fun initializeCore(result: CoreResult<Any?>) {
        result.success(ArrayList<Any?>())
    }

    fun setAutomaticDataCollectionEnabled(appName: String, enabled: Boolean, result: CoreResult<Any?>) {
        synchronized(dataCollectionEnabled) { dataCollectionEnabled[appName] = enabled }
        result.success(null)
    }
}
