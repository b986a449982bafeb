package events

/** A listener set (ExoPlayer's ListenerSet shape) as the merged callbacks name it: an event is invoked once per listener. */
class ListenerRegistry private constructor() {
    fun interface Event {
        fun invoke(listener: Any?)
    }
}
