package h9

import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet

/**
 * ExoPlayer's ListenerSet (R8 name k_2). The merged code names only its two callback interfaces.
 */
class k_2 {
    /** ListenerSet.Event (R8 name a_2): one call per registered listener. */
    fun interface a_2<T> : ListenerSet.Event<T>

    /** ListenerSet.IterationFinishedEvent (R8 name b_2), whose invoke R8 names c. */
    interface b_2<T> : ListenerSet.IterationFinishedEvent<T> {
        fun c(listener: T, flags: FlagSet)

        override fun invoke(listener: T & Any, flags: FlagSet) = c(listener, flags)
    }
}
