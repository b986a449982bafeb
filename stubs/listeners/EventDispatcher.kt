// Stand-in for a player listener set as the merged callbacks name it (ExoPlayer's ListenerSet shape): an
// event is invoked once per listener.
package listeners

class EventDispatcher private constructor() {
    fun interface Event {
        fun invoke(listener: Any?)
    }
}
