// Stand-in for jnats' NatsDispatcher (package-private in the served jnats jar) as the app's other R8
// build of its NATS client names it, nats.impl.StockOrderViewModel: while running, it hands each
// incoming message on a subscribed subject to its message handler.
package nats.impl

import io.nats.client.Message
import io.nats.client.MessageHandler
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class StockOrderViewModel(val connection: AdapterItemCallback, private val handler: MessageHandler) : Runnable {
    val running = AtomicBoolean(false)

    /** The run loop as submitted to the connection's executor. */
    var future: Future<Boolean>? = null

    val incoming = LinkedBlockingQueue<Message>()

    private val subjects: MutableSet<String> = ConcurrentHashMap.newKeySet()

    fun subscribe(subject: String) {
        subjects.add(subject)
    }

    override fun run() {
        while (running.get()) {
            val message = incoming.poll(100, TimeUnit.MILLISECONDS) ?: continue
            if (subjects.contains(message.subject)) {
                handler.onMessage(message)
            }
        }
    }
}
