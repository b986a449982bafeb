package channels

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/** A call that came in over a Flutter method channel (method name and arguments). */
typealias ChannelCall = MethodCall

/** The reply side of a Flutter method channel call. */
typealias ChannelResult = MethodChannel.Result

/** The reply side of a Flutter method channel call. */
typealias CallResult = MethodChannel.Result

/** Method channel handlers of the merged callback classes that take calls as onCall. */
class ChannelBridge {
    fun interface CallHandler {
        fun onCall(call: ChannelCall, result: ChannelResult)
    }
}

/** Method channel handlers that take calls as onMethodCall: Flutter's own handler type. */
class CallChannel {
    fun interface Handler : MethodChannel.MethodCallHandler
}
