package util

/**
 * ExoPlayer's listener events under the name the merged code imports them by: Event has
 * ListenerSet.Event's shape, invoke once per listener. (The library's own interface takes only
 * non-null listeners, which the merged callbacks don't declare.)
 */
class EventDispatcher private constructor() {
    fun interface Event<T> {
        fun invoke(listener: T)
    }
}
