package connector

import listeners.ExecutorListener

/** The client a deferred component hands out once available; listeners register with it. */
interface ConnectorClient {
    fun register(listener: ExecutorListener)
}
