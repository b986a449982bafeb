// Stand-in for an SDK state listener bundled in the app (not served): told each new state.
package listeners

fun interface StateListener<T> {
    fun onStateChanged(state: T)
}
