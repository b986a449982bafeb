package mediautil

/** The player's listener set: an action is invoked once for each registered listener. */
class ListenerRegistry {
    fun interface ListenerAction {
        fun invoke(obj: Any?)
    }
}
