package analytics

/** A tracked event's state holder, told when the event happened. */
fun interface EventStatus {
    fun notifyEvent()
}
