// Stand-in for a bundled SDK's text event source (not served): its listeners are told each event.
package events

object EventSource {
    fun interface Listener {
        fun onEvent(text: String)
    }
}
