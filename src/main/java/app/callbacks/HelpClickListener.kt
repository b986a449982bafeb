package app.callbacks

/** Help clicks: a [Callback] is handed each value MultiObserver kind 0 observes. */
interface HelpClickListener {
    fun interface Callback {
        fun onClick(value: Any?)
    }
}
