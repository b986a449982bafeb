// Stand-in for a bundled SDK's observable value (not served): its callbacks are handed the current value.
package events

fun interface ValueProvider {
    fun currentValue(): Any?

    fun interface Callback {
        fun onValue(value: Any?)
    }
}
