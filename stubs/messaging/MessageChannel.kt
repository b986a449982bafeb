// Names the app's merged callbacks use for the Flutter embedding's BasicMessageChannel parts, joined to the
// Flutter stand-in: a handler of the channel's messages, and the reply it answers through.
package messaging

import io.flutter.plugin.common.BasicMessageChannel

object MessageChannel {
    interface MessageHandler<T> : BasicMessageChannel.MessageHandler<T>

    interface Handler<T> : BasicMessageChannel.MessageHandler<T>

    interface ReplyCallback<T> : BasicMessageChannel.Reply<T>
}
