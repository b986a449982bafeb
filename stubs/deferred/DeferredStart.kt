// Stand-in for a library start-up step (not identified) under the name deferred.DeferredStart: the
// R8-merged runnable androidx.activity.b_2 (code 10) starts its startable later.
package deferred

class DeferredStart(@JvmField val startable: Startable) {
    fun interface Startable {
        fun start()
    }
}
