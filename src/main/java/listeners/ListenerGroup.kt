package listeners

import playerutil.ListenerRegistry

/** ExoPlayer's ListenerSet as the merged callbacks of app.callbacks2 name it. */
object ListenerGroup {
    /** ListenerSet.Event, joined to ListenerRegistry.Event: invoke is called once per listener. */
    fun interface Notification<T> : ListenerRegistry.Event<T>
}
