/*
 * Receives messages from the NATS dispatcher and hands each one to the socket controller's
 * callback as a UTF-8 string. Failures inside the conversion are reported as events instead of
 * being thrown.
 */
package nats.client

import app.common.format.logDebug
import app.events.ExtendedEventCallback
import app.firebase.WrappedValueCallback
import app.socket.SocketStatusCode
import java.nio.charset.StandardCharsets
import r30.h_2
import socket.SocketController
import t30.f0_2

class NatsMessageHandler(msgEvent: SocketController, private val ackRequired: Boolean) : h_2 {
    private val event: ExtendedEventCallback = msgEvent

    override fun a(msg: f0_2) {
        msg.onMessage(this@NatsMessageHandler.event)
    }

    private fun f0_2.onMessage(messageCallback: ExtendedEventCallback) {
        logDebug("SNN Nts log -- onMessage from NATS - Thread - ${Thread.currentThread()}")
        try {
            // c is decoded as UTF-8 and k.h is wrapped as the callback value. ackRequired is
            // passed as msgId, and any exception becomes MSG_RECEIVED_PARSE_EXCEPTION with its
            // message.
            val data = c.toString(StandardCharsets.UTF_8)
            val callBackData = WrappedValueCallback(k.h)
            messageCallback.onResult(
                data = callBackData,
                msg = data,
                msgId = ackRequired
            )
        } catch (ex: Exception) {
            messageCallback.onEvent(
                status = SocketStatusCode.MSG_RECEIVED_PARSE_EXCEPTION.getCode(),
                eventDesc = ex.message.toString()
            )
        }
    }
}
