// Stand-in for the Flutter embedding: a named channel to Dart. With no Dart side, a call from here is
// answered notImplemented(), and no calls ever arrive.
package io.flutter.plugin.common

class MethodChannel(val messenger: BinaryMessenger, val name: String) {
    interface Result {
        fun success(result: Any?)

        fun error(errorCode: String, errorMessage: String?, errorDetails: Any?)

        fun notImplemented()
    }

    fun interface MethodCallHandler {
        fun onMethodCall(call: MethodCall, result: Result)
    }

    var handler: MethodCallHandler? = null
        private set

    fun setMethodCallHandler(handler: MethodCallHandler?) {
        this.handler = handler
    }

    fun invokeMethod(method: String, arguments: Any?, callback: Result?) {
        callback?.notImplemented()
    }
}
