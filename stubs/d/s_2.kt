// Stand-in for Firebase Performance Monitoring (not served here): one of its R8-merged Runnables (d.s_2),
// selected by kind. Kind 12 is TransportManager.syncLog of a pending event queued before start-up ended.
package d

import com.google.firebase.perf.transport.TransportManager

class s_2(private val kind: Int, private val target: Any?, private val arg: Any?) : Runnable {
    override fun run() {
        when (kind) {
            12 -> {
                val event = arg as TransportManager.PendingEvent
                (target as TransportManager).d(event.trace, event.state)
            }
            else -> throw IllegalArgumentException("s_2 has no kind $kind")
        }
    }
}
