package messages

/** Message channel handlers of the merged callback classes. */
class MessageChannelBridge {
    interface MessageHandler
}
