package channels

import io.flutter.plugin.common.BasicMessageChannel

/** Flutter's BasicMessageChannel (untyped) as the merged callback classes name its message handler. */
class BasicChannel private constructor() {
    interface Handler : BasicMessageChannel.MessageHandler<Any?>
}

/** The reply side of an untyped Flutter message channel. */
typealias Reply = BasicMessageChannel.Reply<Any?>
