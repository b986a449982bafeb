package mediautil

/** The player's listener list (ExoPlayer's ListenerSet shape): an event is invoked once for each listener. */
class ListenerList private constructor() {
    fun interface Event {
        fun invoke(listener: Any?)
    }
}
