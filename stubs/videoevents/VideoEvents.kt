// Stand-in for ExoPlayer's VideoRendererEventListener.EventDispatcher as the bundled player code uses it
// (R8 shape): the dispatcher hands an event to its listener.
package videoevents

object VideoEvents {
    fun interface Listener {
        fun report(name: String)
    }

    class Dispatcher(val listener: Listener)
}
