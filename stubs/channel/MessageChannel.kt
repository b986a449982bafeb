// Names the app's merged callbacks use for the Flutter embedding's BasicMessageChannel parts (the untyped
// form), joined to the Flutter stand-in.
package channel

import io.flutter.plugin.common.BasicMessageChannel

object MessageChannel {
    interface MessageHandler : BasicMessageChannel.MessageHandler<Any?>
}
