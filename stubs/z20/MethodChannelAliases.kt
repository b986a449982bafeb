// z20.{j_2, h_2}: the app's R8 names for MethodChannel and MethodCall, joined to the Flutter stand-in.
// j_2(messenger, name).a(method, args, result) = invokeMethod; j_2.d_2 = MethodChannel.Result with
// a(value) = success; h_2.b = MethodCall.arguments.
package z20

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class j_2(messenger: BinaryMessenger, name: String) {
    val channel = MethodChannel(messenger, name)

    /** setMethodCallHandler; null removes the handler. */
    fun setHandler(handler: c_2?) = channel.setMethodCallHandler(handler)

    /** MethodCallHandler (R8 name c_2): e = onMethodCall, given the call and its result under their R8 names. */
    interface c_2 : MethodChannel.MethodCallHandler {
        fun e(call: h_2, result: i_2)

        override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) =
            e(h_2(call), object : i_2 {
                override fun a(value: Any?) = result.success(value)
            })
    }

    interface d_2 {
        fun a(value: Any?)

        /** MethodChannel.Result.error; a result that takes no errors ignores them. */
        fun c(errorCode: String?, errorMessage: String?, errorDetails: Any?) {}
    }

    fun a(method: String, arguments: Any?, result: d_2?) {
        channel.invokeMethod(method, arguments, result?.let { r ->
            object : MethodChannel.Result {
                override fun success(result: Any?) = r.a(result)
                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) = r.c(errorCode, errorMessage, errorDetails)
                override fun notImplemented() = Unit
            }
        })
    }
}

/** MethodChannel.Result as a method-call handler answers through it (R8 name i_2): a = success. */
interface i_2 {
    fun a(value: Any?)
}

class h_2(val call: MethodCall) {
    val a: String get() = call.method
    val b: Any? get() = call.arguments
}

// z20.{b_2, a_2}: BasicMessageChannel and its Reply. b_2.b = setMessageHandler;
// b_2.c_2 = MessageHandler with f = onMessage; a_2.b = Reply.reply.

interface a_2<T> : io.flutter.plugin.common.BasicMessageChannel.Reply<T> {
    fun b(reply: T?)

    override fun reply(reply: T?) = b(reply)
}

class b_2<T>(messenger: BinaryMessenger, name: String, codec: io.flutter.plugin.common.MessageCodec<T>) :
    io.flutter.plugin.common.BasicMessageChannel<T>(messenger, name, codec) {
    interface c_2<T> : io.flutter.plugin.common.BasicMessageChannel.MessageHandler<T> {
        fun f(message: T?, reply: a_2<T>)

        override fun onMessage(message: T?, reply: io.flutter.plugin.common.BasicMessageChannel.Reply<T>) {
            val channelReply = reply
            f(message, object : a_2<T> {
                override fun b(reply: T?) = channelReply.reply(reply)
            })
        }
    }

    fun b(handler: c_2<T>?) = setMessageHandler(handler)
}
