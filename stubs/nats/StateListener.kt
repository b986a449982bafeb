// Stand-in for jnats' ConnectionListener as the app's other R8 build of its NATS client names it,
// nats.StateListener: told each time the connection's status changes.
package nats

import nats.impl.AdapterItemCallback

fun interface StateListener {
    fun onStateChanged(connection: AdapterItemCallback)
}
