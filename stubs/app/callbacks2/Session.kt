// Stand-in for a client session with an error listener (not served here), under the name
// app.callbacks2.Session that the app's R8 build gives it. Errors the listener itself throws are
// counted in stats.counter.
package app.callbacks2

import java.util.concurrent.atomic.AtomicInteger

class Session(@JvmField val client: Client) {
    fun interface ErrorListener {
        fun onError(session: Session, error: Exception)
    }

    class Client(@JvmField val errorListener: ErrorListener)

    class Stats {
        @JvmField val counter = AtomicInteger()
    }

    @JvmField val stats = Stats()
}
