package playerutil

import com.google.android.exoplayer2.util.ListenerSet

/** ExoPlayer's FlagSet under the name the merged code imports it by. */
typealias FlagSet = com.google.android.exoplayer2.util.FlagSet

/** ExoPlayer's ListenerSet as the merged callbacks name it. */
class ListenerRegistry private constructor() {
    /**
     * ListenerSet.Event's shape: invoke is called once per listener. (The library's own interface
     * takes only non-null listeners, which the merged callbacks don't declare.)
     */
    fun interface Event<T> {
        fun invoke(listener: T)
    }

    /** ListenerSet.IterationFinishedEvent, whose invoke the merged code calls onIterationFinished. */
    interface FinishedEvent<T> : ListenerSet.IterationFinishedEvent<T> {
        fun onIterationFinished(listener: T, flags: FlagSet)

        override fun invoke(listener: T & Any, flags: FlagSet) = onIterationFinished(listener, flags)
    }
}
