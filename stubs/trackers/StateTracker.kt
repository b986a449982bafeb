// Stand-in for an SDK state holder bundled in the app (not served): the current state its listeners are told.
package trackers

open class StateTracker<T>(initialState: T) {
    @Volatile
    var currentState: T = initialState
}
