package t30

import io.nats.client.Connection
import io.nats.client.Dispatcher
import io.nats.client.Message
import r30.b_2
import r30.f_2

// The R8 names the NATS client code gives jnats' implementation classes (io.nats.client.impl),
// joined to the jnats library the build serves.

/** NatsConnection (R8 name w_2): the connection Nats.connect opens. */
class w_2(connection: Connection) : b_2(connection)

/** NatsDispatcher (R8 name d0_2): a dispatcher of one connection. */
class d0_2(dispatcher: Dispatcher) : f_2(dispatcher)

/**
 * NatsMessage (R8 name f0_2) as a message handler gets it: c is the payload, k the subscription
 * it came in on, whose h is the subject that was subscribed.
 */
class f0_2(message: Message) {
    val c: ByteArray = message.data ?: ByteArray(0)
    val k: Subscription = Subscription(message.subscription?.subject ?: message.subject)

    /** NatsSubscription (R8 name k): h is its subject. */
    class Subscription(val h: String)
}
