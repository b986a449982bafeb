package app.events

import socket.SocketController
import socket.SocketManager

/**
 * Handlers reach the socket manager only through its SocketController type, exposed as eventSink.
 */
abstract class BaseEventHandler(socketManager: SocketManager) : ResultListener {
    val eventSink: SocketController = socketManager

}
