// Stand-in for the Flutter embedding, not served here: a named channel of messages to and from
// Dart. With no Dart side, no message ever arrives, so a handler set here is only held.
package io.flutter.plugin.common

open class BasicMessageChannel<T>(val messenger: BinaryMessenger, val name: String, val codec: MessageCodec<T>) {
    interface MessageHandler<T> {
        fun onMessage(message: T?, reply: Reply<T>)
    }

    interface Reply<T> {
        fun reply(reply: T?)
    }

    var handler: MessageHandler<T>? = null
        private set

    fun setMessageHandler(handler: MessageHandler<T>?) {
        this.handler = handler
    }
}
